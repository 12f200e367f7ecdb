/*
 * Builds one linear 300 ms fade of a view's alpha from a chosen start value up to fully opaque, as
 * the item-entry animation requested through BaseAnimation.
 */
package animation;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.view.View;
import android.view.animation.LinearInterpolator;

import com.chad.library.adapter.base.animation.BaseAnimation;

/**
 * 渐显动画
 */
public final class FadeAnimation implements BaseAnimation {
    public final float startAlpha;

    public FadeAnimation(float startAlpha, int flags) {
        // bit 1 set: use the default start alpha
        if ((flags & 1) != 0) {
            // When the flag bit is set, the passed value is ignored, so new FadeAnimation(0.7f, 1)
            // still fades in from 0.
            startAlpha = 0;
        }
        this.startAlpha = startAlpha;
    }

    @Override
    public Animator[] animators(View view) {
        ObjectAnimator objectAnimator = ObjectAnimator.ofFloat(view, "alpha", startAlpha, 1);
        objectAnimator.setDuration(300);
        objectAnimator.setInterpolator(new LinearInterpolator());
        return new Animator[]{objectAnimator};
    }
}
