package animation;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.view.View;
import android.view.animation.DecelerateInterpolator;

/**
 * 从右边划入
 */
public final class SlideInRight implements AnimatorProvider {
    @Override
    public Animator[] createAnimators(View view) {
        // Starts a full root-view width to the right and slides back to its place.
        ObjectAnimator objectAnimator = ObjectAnimator.ofFloat(view, "translationX",
                view.getRootView().getWidth(), 0);
        objectAnimator.setDuration(400);
        objectAnimator.setInterpolator(new DecelerateInterpolator(1.8f));
        return new Animator[]{objectAnimator};
    }
}
