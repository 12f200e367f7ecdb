/*
 * Base for a step applied to one set of transition values.
 */
package transition;

import androidx.transition.TransitionValues;

public abstract class Action {
    public abstract void perform(TransitionValues transitionValues);
}
