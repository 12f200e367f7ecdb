/*
 * Reads five action codes from a TypedArray at fixed indexes, each defaulting to 0 (NONE's value)
 * when absent; fromValue turns a code into its GestureAction.
 */
package app.gesture;

import android.content.res.TypedArray;

public class GestureConfig {
    public int pinchAction;
    public int tapAction;
    public int longTapAction;
    public int scrollHorizontalAction;
    public int scrollVerticalAction;

    /**
     * This is a linear search over all actions. A code that no action carries, such as 8, returns
     * null.
     */
    public final GestureAction fromValue(int value) {
        for (GestureAction action : GestureAction.values()) {
            if (action.value == value) return action;
        }
        return null;
    }
    public GestureConfig(TypedArray a) {
        pinchAction = a.getInteger(19, 0);
        tapAction = a.getInteger(15, 0);
        longTapAction = a.getInteger(16, 0);
        scrollHorizontalAction = a.getInteger(17, 0);
        scrollVerticalAction = a.getInteger(18, 0);
    }
}
