/*
 * Binds the seven views of a test's result card from ViewsBinding by index. The index follows the
 * order of the ids given to super, so progressView is view 0 and relearnView is view 6. Adding a
 * view means adding its id to the super call and reading it at the matching position.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import app.binding.ViewsBinding;

import bd.fy.zhishi.R;

import com.valtaza.calritia.lib.ui.view.RetProgressView;

/**
 * Binds a test's result card, layout_ed_ret: the percentage right, the right, wrong and total
 * counts, "again with the wrong words" and "relearn".
 */
public class ReturnBarBinding extends ViewsBinding {
    public final RetProgressView progressView;
    public final TextView progressText;
    public final TextView rightCountText;
    public final TextView errCountText;
    public final TextView totalCountText;
    public final View againView;
    public final View relearnView;

    public ReturnBarBinding(DataBindingComponent bindingComponent, View root) {
        // The order of these ids fixes the indexes read below, so moving one id shifts which field
        // gets which view.
        super(bindingComponent, root, R.id.progressView, R.id.tvProgress, R.id.tvRightCount, R.id.tvErrCount,
                R.id.tvTotalCount, R.id.tvAgain, R.id.tvRelearn);
        progressView = view(0);
        progressText = view(1);
        rightCountText = view(2);
        errCountText = view(3);
        totalCountText = view(4);
        againView = view(5);
        relearnView = view(6);
    }
}
