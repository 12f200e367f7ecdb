/*
 * Lists completed English words, with each row showing the name, the bracketed phonetic and the
 * meaning. The public showTime flag decides whether the time column appears.
 */
package ui.adapter;

import bd.fy.zhishi.R;

import com.chad.library.adapter.base.provider.BaseItemProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import flc.ast.bean.EnWordBean;

import stark.common.basic.adaptermutil.StkProviderMultiAdapter;

public class CompletedWordAdapter extends StkProviderMultiAdapter<EnWordBean> {

    /**
     * Read on every bind, so after changing it the caller must refresh the list to restyle rows
     * already shown.
     */
    public boolean showTime;

    public CompletedWordAdapter() {
        addItemProvider(new BaseItemProvider() {
            @Override
            public void convert(BaseViewHolder helper, Object o) {
                EnWordBean item = (EnWordBean) o;
                helper.setText(R.id.tvName, item.getName());
                // A phonetic of əˈbaʊt shows as "[ əˈbaʊt ]". A null phonetic shows as "[ null ]"
                // through string concatenation.
                helper.setText(R.id.tvPhAm, "[ " + item.getPhAm() + " ]");
                helper.setText(R.id.tvMeans, item.getMeans());
                helper.setVisible(R.id.tvTime, showTime);
                // Time text is set only when visible, so hidden rows keep whatever text they last
                // held.
                if (showTime) {
                    helper.setText(R.id.tvTime, item.getTime());
                }
            }

            @Override
            public int getItemViewType() {
                return 1;
            }

            @Override
            public int getLayoutId() {
                return R.layout.item_completed;
            }
        });
    }
}
