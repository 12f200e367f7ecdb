/*
 * Slides a view up into place over 400 ms. It starts one measured height below its laid-out
 * position and eases out with a decelerate factor of 1.3.
 */
package animation;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.view.View;
import android.view.animation.DecelerateInterpolator;

import com.chad.library.adapter.base.animation.BaseAnimation;

/**
 * 从底部划入
 */
public final class SlideInBottom implements BaseAnimation {
    @Override
    public Animator[] animators(View view) {
        // This uses the measured height, so a view not yet measured (height 0) starts in place and
        // shows no movement.
        ObjectAnimator objectAnimator = ObjectAnimator.ofFloat(view, "translationY",
                view.getMeasuredHeight(), 0);
        objectAnimator.setDuration(400);
        objectAnimator.setInterpolator(new DecelerateInterpolator(1.3f));
        return new Animator[]{objectAnimator};
    }
}
