/*
 * Keeps the test screens' views, and the bindings of their two included layouts, as public final
 * fields. A concrete binding finds them and passes them in; this class looks nothing up and binds
 * no data itself.
 */
package app.databinding;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import stark.common.basic.view.container.StkFrameLayout;
import stark.common.basic.view.container.StkLinearLayout;
import stark.common.basic.view.container.StkRecycleView;

/**
 * Base for the test screens: a title bar, the question pane (its body in quesContainer, the
 * number, the options and "look answer") and the explanation pane, each included binding its own.
 */
public abstract class ExamQuestionBaseBinding extends ViewDataBinding {
    public final StkFrameLayout quesContainer;
    public final LookAnswerBinding explainLayout;
    public final TopTitleBinding titleLayout;
    public final StkLinearLayout questionLayout;
    public final RelativeLayout eventContainer;
    /**
     * rvOption is a StkRecycleView, so callers get that type directly without a cast.
     */
    public final StkRecycleView rvOption;
    public final TextView lookAnswer;
    public final TextView tvNum;

    /**
     * explainLayout and titleLayout are whole bindings, not views, so callers reach the included
     * layouts' views through them.
     */
    public ExamQuestionBaseBinding(Object bindingComponent, View view, int localFieldCount, StkFrameLayout quesContainer,
                                   LookAnswerBinding explainLayout, TopTitleBinding titleLayout,
                                   StkLinearLayout questionLayout, RelativeLayout eventContainer,
                                   StkRecycleView rvOption, TextView lookAnswer, TextView tvNum) {
        // localFieldCount sizes ViewDataBinding's table of observed fields and is passed through
        // unchanged.
        super(bindingComponent, view, localFieldCount);
        this.quesContainer = quesContainer;
        this.explainLayout = explainLayout;
        this.titleLayout = titleLayout;
        this.questionLayout = questionLayout;
        this.eventContainer = eventContainer;
        this.rvOption = rvOption;
        this.lookAnswer = lookAnswer;
        this.tvNum = tvNum;
    }
}
