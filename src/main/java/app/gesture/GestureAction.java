/*
 * Lists the gesture actions, each with a distinct numeric value and a gestureType of 1 for the
 * first four entries and 2 for the other four.
 */
package app.gesture;

public enum GestureAction
{
    NONE(0, 1),
    AUTO_FOCUS(1, 1),
    TAKE_PICTURE(2, 1),
    TAKE_PICTURE_SNAPSHOT(3, 1),
    ZOOM(4, 2),
    EXPOSURE_CORRECTION(5, 2),
    FILTER_CONTROL_1(6, 2),
    FILTER_CONTROL_2(7, 2);

    /**
     * GestureConfig.fromValue uses this value to turn a stored code back into its action.
     */
    public int value;
    public int gestureType;

    GestureAction(int value, int gestureType)
    {
        this.value = value;
        this.gestureType = gestureType;
    }
}
