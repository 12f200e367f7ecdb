package util;

/**
 * Arithmetic of the camera gestures' values.
 */
public class RangeMath {
    /**
     * Moves value by factor times the range from minValue to maxValue; a pinch's factor of 0.2
     * on a range of 0 to 10 adds 2.
     */
    public static float offsetByFactor(float maxValue, float minValue, float factor, float value) {
        // There is no clamping. Value 9 with factor 0.2 on 0 to 10 gives 11, and a negative factor
        // moves down.
        return value + factor * (maxValue - minValue);
    }
}
