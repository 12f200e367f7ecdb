package stark.common.basic.view;

import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.chad.library.adapter.base.loadmore.BaseLoadMoreView;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

/**
 * Stand-in for the stark app framework (not served): a load-more footer that shows nothing in any
 * of its states.
 */
public class StkAdapterLoadMoreEmptyView extends BaseLoadMoreView {
    @Override
    public View getRootView(ViewGroup parent) {
        FrameLayout root = new FrameLayout(parent.getContext());
        for (int i = 0; i < 4; i++) {
            root.addView(new View(parent.getContext()));
        }
        return root;
    }

    private View state(BaseViewHolder holder, int index) {
        return ((ViewGroup) holder.itemView).getChildAt(index);
    }

    @Override
    public View getLoadingView(BaseViewHolder holder) {
        return state(holder, 0);
    }

    @Override
    public View getLoadComplete(BaseViewHolder holder) {
        return state(holder, 1);
    }

    @Override
    public View getLoadEndView(BaseViewHolder holder) {
        return state(holder, 2);
    }

    @Override
    public View getLoadFailView(BaseViewHolder holder) {
        return state(holder, 3);
    }
}
