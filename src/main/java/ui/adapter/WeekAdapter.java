/*
 * Binds plain string items to the single text view of each cell in the item_week layout.
 */
package ui.adapter;

import bd.fy.zhishi.R;

import com.chad.library.adapter.base.provider.BaseItemProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import stark.common.basic.adaptermutil.StkProviderMultiAdapter;

public class WeekAdapter extends StkProviderMultiAdapter<String> {

    public WeekAdapter() {
        addItemProvider(new BaseItemProvider() {
            @Override
            public void convert(BaseViewHolder helper, Object o) {
                // The item string is shown unchanged, so any formatting must be done before items
                // are added.
                helper.setText(R.id.tvText, (String) o);
            }

            @Override
            public int getItemViewType() {
                return 1;
            }

            @Override
            public int getLayoutId() {
                return R.layout.item_week;
            }
        });
    }
}
