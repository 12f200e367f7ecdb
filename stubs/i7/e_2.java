package i7;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

/**
 * Stand-in for the popup library behind the language popups (not served), under the short names
 * its callers use: b the context, c the content view or d its layout, g whether it takes focus
 * and closes on an outside touch, a the PopupWindow that a() builds.
 */
public class e_2 {
    public PopupWindow a;
    public Context b;
    public View c;
    public int d;
    public boolean g;

    /**
     * Builds the popup window around the content view.
     */
    public e_2 a() {
        if (c == null) {
            c = LayoutInflater.from(b).inflate(d, null);
        }
        a = new PopupWindow(c, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, g);
        a.setOutsideTouchable(g);
        a.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        return this;
    }

    /**
     * @return the content view
     */
    public View d() {
        return c;
    }

    /**
     * Shows the popup by the anchor: yGravity 1 above it, 2 below it, else over its middle;
     * xGravity 1 to its left, 2 to its right, else centred on it; then moved by x and y.
     */
    public void e(View anchor, int yGravity, int xGravity, int x, int y) {
        c.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);
        int width = c.getMeasuredWidth();
        int height = c.getMeasuredHeight();
        int offX = xGravity == 1 ? -width : xGravity == 2 ? anchor.getWidth() : (anchor.getWidth() - width) / 2;
        int offY = yGravity == 1 ? -(anchor.getHeight() + height) : yGravity == 2 ? 0 : -(anchor.getHeight() + height) / 2;
        a.showAsDropDown(anchor, offX + x, offY + y, Gravity.NO_GRAVITY);
    }
}
