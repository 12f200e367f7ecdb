/*
 * Detects single taps and long presses with a GestureDetector. Its listener sets tapped and sets
 * gestureType to TAP or LONG_TAP, and handleTouch then records the event position in points[0].
 * computeValue returns 0 because a tap carries no value.
 */
package app.gesture;

import android.view.GestureDetector;
import android.view.MotionEvent;

import com.otaliastudios.cameraview.gesture.GestureFinder;

public class TapGesture extends GestureTracker {

    public GestureDetector detector;
    public boolean tapped;

    public boolean handleTouch(MotionEvent event)  {
        // The flag is cleared on each down event so that an earlier tap is not reported again.
        // Once a callback sets it, it stays set until the next down event.
        if (event.getAction() == MotionEvent.ACTION_DOWN) tapped = false;
        detector.onTouchEvent(event);
        if (tapped) {
            points[0].x = event.getX();
            points[0].y = event.getY();
            return true;
        }
        return false;
    }

    public TapGesture(GestureHost host) {
        super(host, 1);
         // The host must be a GestureFinder.Controller, or this cast throws ClassCastException.
         detector = new GestureDetector(((GestureFinder.Controller) host).getContext(), new GestureDetector.SimpleOnGestureListener() {
             @Override
             public void onLongPress(MotionEvent e) {
                 tapped = true;
                 gestureType = GestureType.LONG_TAP;
             }

             @Override
             public boolean onSingleTapUp(MotionEvent e) {
                 tapped = true;
                 gestureType = GestureType.TAP;
                 return true;
             }
         });
        // Long presses must stay enabled, or onLongPress never fires and LONG_TAP is never set.
        detector.setIsLongpressEnabled(true);
    }
    @Override
    public float computeValue(float currentValue, float minValue, float maxValue) {
        // Not used for tap
        return 0f;
    }
}
