package geometry;

import android.graphics.PointF;
import android.graphics.RectF;

/**
 * Class for a rectangle with an associated rank. These rectangles are sorted according
 * to the ranking
 */
public class RankedRect implements Comparable {
    public final RectF rect;
    public final int rank;

    public RankedRect(RectF rect, int rank) {
        this.rect = rect;
        this.rank = rank;
    }

    /**
     * Decreasing order
     */
    @Override
    public int compareTo(Object obj) {
        // Throws ClassCastException for any other type.
        RankedRect other = (RankedRect) obj;
        // Negated so higher ranks sort first, for example rank 5 before rank 2.
        return -1 * Integer.valueOf(this.rank).compareTo(other.rank);
    }


    /**
     * Grows the given rect, not this.rect, just enough to hold pt.
     */
    public final void expandToInclude(RectF rect, PointF pt) {
        rect.left = Math.min(rect.left, pt.x);
        rect.top = Math.min(rect.top, pt.y);
        rect.right = Math.max(rect.right, pt.x);
        rect.bottom = Math.max(rect.bottom, pt.y);
    }
}
