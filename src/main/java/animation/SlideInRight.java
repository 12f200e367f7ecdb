/*
 * Slides a view in from the right over 400 ms with an ease-out factor of 1.8. It starts a full
 * root-view width to the right, so it begins off screen.
 */
package animation;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.view.View;
import android.view.animation.DecelerateInterpolator;

import com.chad.library.adapter.base.animation.BaseAnimation;

/**
 * 从右边划入
 */
public final class SlideInRight implements BaseAnimation {
    @Override
    public Animator[] animators(View view) {
        // The offset is the root width, for example 1080 in a 1080-pixel-wide window, not the
        // view's own width, so narrow rows still start fully off screen.
        ObjectAnimator objectAnimator = ObjectAnimator.ofFloat(view, "translationX",
                view.getRootView().getWidth(), 0);
        objectAnimator.setDuration(400);
        objectAnimator.setInterpolator(new DecelerateInterpolator(1.8f));
        return new Animator[]{objectAnimator};
    }
}
