/*
 * Builds a title bar in code: a back arrow that calls the Activity's onBackPressed, a centred
 * title and a bottom line.
 */
package com.hjq.bar;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

/**
 * Stand-in for the TitleBar library (not served): a back button, a centred title and a line under
 * the bar.
 */
public class TitleBar extends FrameLayout {
    private final TextView mTitleView;
    private final View line;

    /**
     * Unlike the library, attrs go only to FrameLayout, so an XML title is ignored.
     */
    public TitleBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        TextView back = new TextView(context);
        back.setText("\u2039");
        back.setTextSize(28);
        back.setPadding(32, 0, 32, 0);
        back.setGravity(Gravity.CENTER);
        back.setOnClickListener(v -> {
            Context c = getContext();
            while (c instanceof ContextWrapper && !(c instanceof Activity)) {
                c = ((ContextWrapper) c).getBaseContext();
            }
            if (c instanceof Activity) {
                ((Activity) c).onBackPressed();
            }
        });
        addView(back, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT));
        mTitleView = new TextView(context);
        mTitleView.setTextSize(18);
        mTitleView.setTextColor(Color.BLACK);
        addView(mTitleView, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        line = new View(context);
        line.setBackgroundColor(Color.LTGRAY);
        addView(line, new LayoutParams(LayoutParams.MATCH_PARENT, 2, Gravity.BOTTOM));
    }

    public TextView getTitleView() {
        return mTitleView;
    }

    /**
     * Shows or hides the line under the bar.
     */
    public void setLineVisible(boolean visible) {
        line.setVisibility(visible ? VISIBLE : GONE);
    }
}
