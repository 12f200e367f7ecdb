/*
 * Base binding for the exam layouts that holds an included look-answer binding, an included
 * top-title binding and a relative layout container, all passed in by a subclass and kept in final
 * fields.
 */
package app.databinding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;

public abstract class ExamBaseBinding extends ViewDataBinding {
    public final RelativeLayout ev1Container;
    public final LookAnswerBinding lookAnswerLayout;
    public final TopTitleBinding topTitleLayout;

    public ExamBaseBinding(Object bindingComponent, View view, int localFieldCount, LookAnswerBinding lookAnswerLayout, TopTitleBinding topTitleLayout, RelativeLayout ev1Container) {
        super(bindingComponent, view, localFieldCount);
        this.lookAnswerLayout = lookAnswerLayout;
        this.topTitleLayout = topTitleLayout;
        this.ev1Container = ev1Container;
    }
}
