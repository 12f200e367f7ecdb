package stark.common.basic.utils;

import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;

/**
 * Stand-in for the stark app framework (not served): lets a scrollable EditText inside a scrolling
 * page scroll its own text instead of the page.
 */
public class SolveEditTextScrollClash implements View.OnTouchListener {
    private final EditText editText;

    public SolveEditTextScrollClash(EditText editText) {
        this.editText = editText;
    }

    @Override
    public boolean onTouch(View view, MotionEvent event) {
        boolean canScroll = editText.canScrollVertically(1) || editText.canScrollVertically(-1);
        if (view == editText && canScroll) {
            boolean done = event.getActionMasked() == MotionEvent.ACTION_UP
                    || event.getActionMasked() == MotionEvent.ACTION_CANCEL;
            view.getParent().requestDisallowInterceptTouchEvent(!done);
        }
        return false;
    }
}
