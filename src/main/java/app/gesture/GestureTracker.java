package app.gesture;

import android.graphics.PointF;

/**
 * Trackers preallocate one PointF per pointer and overwrite them in place on each event.
 */
public abstract class GestureTracker {

    public interface GestureHost {
    }

    public GestureType gestureType;
    public PointF[] points;
    public boolean active;

    public GestureTracker(GestureHost host, int pointers) {
        points = new PointF[pointers];
        for (int i = 0; i < points.length; i++) {
            points[i] = new PointF(0f, 0f);
        }
    }

    public abstract float computeValue(float newValue, float oldValue, float maxValue);

    // Clamp between old and max
    public final float clampWithTolerance(float newValue, float oldValue, float maxValue) {
        float computed = computeValue(newValue, oldValue, maxValue);
        float clamped = computed;
        if (clamped < oldValue) clamped = oldValue;
        if (clamped > maxValue) clamped = maxValue;
        // Range 0..100 gives tolerance 1, so a computed 49.5 for newValue 50 returns 50. If
        // maxValue < oldValue, max wins and the tolerance is negative, so no snapping happens.
        float tolerance = (maxValue - oldValue) / 50F / 2F; // allow abs error of 1/50 of the range
        if (clamped >= newValue - tolerance && clamped <= newValue + tolerance) {
            clamped = newValue;
        }
        return clamped;
    }
}
