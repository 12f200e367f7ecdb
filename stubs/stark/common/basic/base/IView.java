package stark.common.basic.base;

import androidx.lifecycle.LifecycleOwner;

/**
 * Stand-in for the stark app framework (not served): the view side of a presenter, which is a
 * lifecycle owner.
 */
public interface IView extends LifecycleOwner {
}
