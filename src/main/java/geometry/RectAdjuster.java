/*
 * Pairs a per-index rectangle adjustment yielding T with a point transform.
 */
package geometry;

import android.graphics.PointF;
import android.graphics.RectF;

public interface RectAdjuster<T> {
    T adjust(RectF rectangle, int index);

    PointF transformPoint(PointF pt);
}
