/*
 * Tracks a two-finger pinch. handleTouch feeds each event to a ScaleGestureDetector whose listener
 * sets scaling and scaleDelta, and while scaling it copies up to two pointer positions into
 * points. computeValue passes scaleDelta and the bounds to RangeMath.offsetByFactor to get a new
 * value from the current one.
 */
package app.gesture;

import android.view.MotionEvent;
import android.view.ScaleGestureDetector;

import com.otaliastudios.cameraview.gesture.GestureFinder;

import util.RangeMath;

public class PinchGesture extends GestureTracker {

    public ScaleGestureDetector detector;
    public float scaleDelta = 0;
    public boolean scaling;

     public boolean handleTouch(MotionEvent event)  {
         // The flag is cleared at the start of each gesture so that an earlier pinch is not
         // reported. Once onScale sets it, it stays set until the next down event.
         if (event.getAction() == MotionEvent.ACTION_DOWN) scaling = false;
         detector.onTouchEvent(event);
         if (scaling) {
             points[0].x = event.getX(0);
             points[0].y = event.getY(0);
             if (event.getPointerCount() > 1) {
                 points[1].x = event.getX(1);
                 points[1].y = event.getY(1);
             }
             return true;
         }
         return false;
    }

    public PinchGesture(GestureHost host) {
        super(host, 2);
        gestureType = GestureType.PINCH;
        // The host must be a GestureFinder.Controller, or this cast throws ClassCastException.
        detector = new ScaleGestureDetector(((GestureFinder.Controller) host).getContext(), new ScaleGestureDetector.SimpleOnScaleGestureListener() {
            @Override
            public boolean onScale(ScaleGestureDetector detector) {
                scaling = true;
                // A scale factor of 1.1 gives a delta of 0.2, and 0.9 gives -0.2.
                scaleDelta = (detector.getScaleFactor() - 1) * 2; // scale factor is 1 when unchanged
                return true;
            }
        });
        // Turning off quick scale keeps a one-finger double-tap-and-drag from counting as a pinch.
        detector.setQuickScaleEnabled(false);
    }
    @Override
    public float computeValue(float currentValue, float minValue, float maxValue) {
        return RangeMath.offsetByFactor(maxValue, minValue, scaleDelta, currentValue);
    }
}
