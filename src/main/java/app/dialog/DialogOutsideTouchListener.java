package app.dialog;

import android.app.Dialog;
import android.graphics.Rect;
import android.graphics.RectF;
import android.os.Build;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

/**
 * Sends touches that land outside the dialog's content area to the dialog. Touches inside pass
 * through untouched.
 */
public class DialogOutsideTouchListener implements View.OnTouchListener
{
    public final Dialog dialog;
    public final int left;
    public final int top;
    public final int touchSlop;

    public DialogOutsideTouchListener(Dialog dialog, Rect bounds)
    {
        this.dialog = dialog;
        this.left = bounds.left;
        this.top = bounds.top;
        this.touchSlop = ViewConfiguration.get(dialog.getContext()).getScaledWindowTouchSlop();
    }

    @Override
    public boolean onTouch(View v, MotionEvent event)
    {
        // Check whether this touch lies inside the dialog's content bounds.
        View decor = v.findViewById(android.R.id.content);
        // The left/top taken from the constructor's rect move the content view's position into the
        // same space as the event's x/y.
        int viewX = left + decor.getLeft();
        int viewY = top + decor.getTop();
        int viewRight = viewX+ decor.getWidth();
        int viewBottom = viewY + decor.getHeight();
        RectF bounds = new RectF(viewX, viewY, viewRight, viewBottom);
        if (bounds.contains(event.getX(), event.getY()))
        {
            // Inside: it is dispatched normally to the corresponding window.
            return false;
        }
        // Outside: forward a copy of the event to the dialog.
        MotionEvent copy = MotionEvent.obtain(event);
        // Only ACTION_UP becomes ACTION_OUTSIDE. From P on, every other action reaches the dialog
        // unchanged.
        if (event.getAction() == MotionEvent.ACTION_UP)
        {
            copy.setAction(MotionEvent.ACTION_OUTSIDE);
        }
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.P)
        {
            // Before P, send it as a down event placed outside the window
            copy.setAction(MotionEvent.ACTION_DOWN);
            // One pixel past the window touch slop on both axes (slop 16 gives -17, -17), so the
            // dialog's bounds test, which allows a slop margin, sees the point as outside.
            copy.setLocation(-touchSlop - 1, -touchSlop - 1);
        }
        // Runs for every forwarded event, not only for the final up.
        v.performClick();
        return dialog.onTouchEvent(copy);
    }
}
