package animation;

import android.animation.Animator;
import android.view.View;

/**
 * Makes the animators that bring a list item into view.
 */
public interface AnimatorProvider {
    Animator[] createAnimators(View view);
}
