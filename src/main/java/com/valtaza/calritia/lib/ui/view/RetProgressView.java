/*
 * Draws a pale full ring with a blue arc over it that starts at the top and sweeps clockwise in
 * proportion to progress. setProgressNum animates progress up from zero and redraws on every
 * frame.
 */
package com.valtaza.calritia.lib.ui.view;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

/**
 * A ring that fills to a test's percentage right.
 */
public class RetProgressView extends View {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF ring = new RectF();
    private float progress;

    public RetProgressView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeCap(Paint.Cap.ROUND);
    }

    /**
     * Fills the ring from empty to progress (0 to 100) over durationMs.
     */
    public void setProgressNum(int progress, long durationMs) {
        // Each call starts a new animator from 0, so calling again restarts the fill.
        ValueAnimator animator = ValueAnimator.ofFloat(0, progress);
        animator.setDuration(durationMs);
        animator.addUpdateListener(animation -> {
            this.progress = (float) animation.getAnimatedValue();
            invalidate();
        });
        animator.start();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // The stroke is a tenth of the shorter side: 20 px on a 200 by 240 view.
        float stroke = Math.min(getWidth(), getHeight()) / 10f;
        paint.setStrokeWidth(stroke);
        // Insetting the oval by a full stroke width keeps the stroke, which straddles the oval's
        // edge, inside the view.
        ring.set(stroke, stroke, getWidth() - stroke, getHeight() - stroke);
        paint.setColor(Color.parseColor("#DDE6F2"));
        canvas.drawArc(ring, 0, 360, false, paint);
        paint.setColor(Color.parseColor("#3C8CF0"));
        // -90 degrees is twelve o'clock. At 3.6 degrees per unit, 100 sweeps the full 360 and 75
        // sweeps 270.
        canvas.drawArc(ring, -90, progress * 3.6f, false, paint);
    }
}
