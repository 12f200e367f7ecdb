/*
 * Grows a view from a chosen start scale back to its natural size. X and Y each get their own 300
 * ms decelerating animator, and the two are returned together so they can run as one entry
 * animation.
 */
package animation;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.view.View;
import android.view.animation.DecelerateInterpolator;

import com.chad.library.adapter.base.animation.BaseAnimation;

/**
 * 缩放动画
 */
public final class ScaleAnimation implements BaseAnimation {
    public final float startScale;

    public ScaleAnimation(float startScale, int flags) {
        // bit 1 set: use the default start scale
        if ((flags & 1) != 0) {
            // When the flag bit is set, the passed value is discarded, so new ScaleAnimation(0.2f,
            // 1) starts at half size.
            startScale = 0.5f;
        }
        this.startScale = startScale;
    }

    @Override
    public Animator[] animators(View view) {
        ObjectAnimator objectAnimatorX = ObjectAnimator.ofFloat(view, "scaleX", startScale, 1);
        objectAnimatorX.setDuration(300);
        objectAnimatorX.setInterpolator(new DecelerateInterpolator());

        ObjectAnimator objectAnimatorY = ObjectAnimator.ofFloat(view, "scaleY", startScale, 1);
        objectAnimatorY.setDuration(300);
        objectAnimatorY.setInterpolator(new DecelerateInterpolator());

        // Both animators share a duration and interpolator, so when started together width and
        // height keep the same scale at every frame.
        return new Animator[]{objectAnimatorX, objectAnimatorY};
    }
}
