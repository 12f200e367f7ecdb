/*
 * Lists the gesture kinds with the pointer count each needs: one for taps, two for the rest.
 */
package app.gesture;

public enum GestureType {
    PINCH(2), TAP(1), LONG_TAP(1), SCROLL_HORIZONTAL(2), SCROLL_VERTICAL(2);

    public int pointers;

    GestureType(int pointers) {
        this.pointers = pointers;
    }
}
