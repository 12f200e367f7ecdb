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

    public abstract float computeValue(float currentValue, float minValue, float maxValue);

    // Clamp between min and max
    public final float clampWithTolerance(float currentValue, float minValue, float maxValue) {
        float computed = computeValue(currentValue, minValue, maxValue);
        float clamped = computed;
        if (clamped < minValue) clamped = minValue;
        if (clamped > maxValue) clamped = maxValue;
        // Range 0..100 gives tolerance 1, so a computed 49.5 for currentValue 50 returns 50. If
        // maxValue < minValue, max wins and the tolerance is negative, so no snapping happens.
        float tolerance = (maxValue - minValue) / 50F / 2F; // allow abs error of 1/50 of the range
        if (clamped >= currentValue - tolerance && clamped <= currentValue + tolerance) {
            clamped = currentValue;
        }
        return clamped;
    }
}
