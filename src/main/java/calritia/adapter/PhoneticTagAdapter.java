/*
 * Shows plain phonetic strings as bracketed tags, one per row. PhoneticCategoryAdapter uses it as
 * the inner grid of each category card.
 */
package calritia.adapter;

import bd.fy.zhishi.R;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import com.chad.library.adapter.base.provider.BaseItemProvider;
import stark.common.basic.adaptermutil.StkProviderMultiAdapter;

public class PhoneticTagAdapter extends StkProviderMultiAdapter<String> {

    public PhoneticTagAdapter(int viewType) {
        // The view type passed here goes straight to the superclass, and PhoneticCategoryAdapter
        // creates this adapter with 4.
        super(viewType);
        addItemProvider(new PhoneticTagProvider());
    }

    public class PhoneticTagProvider extends BaseItemProvider<String> {
        @Override
        public int getItemViewType() {
            return 1;
        }

        @Override
        public int getLayoutId() {
            return R.layout.item_ed_phonetic;
        }

        @Override
        public void convert(BaseViewHolder helper, String item) {
            helper.setText(R.id.tvTitle, "[" + item + "]");
        }
    }
}
