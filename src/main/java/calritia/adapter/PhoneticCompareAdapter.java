/*
 * Renders one row per pair of phonetics being compared, showing the titles of both members side by
 * side in square brackets.
 */
package calritia.adapter;

import bd.fy.zhishi.R;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.valtaza.calritia.lib.model.bean.PhoneticCompare;

import com.chad.library.adapter.base.provider.BaseItemProvider;
import stark.common.basic.adaptermutil.StkProviderMultiAdapter;

public class PhoneticCompareAdapter extends StkProviderMultiAdapter<PhoneticCompare> {

    public PhoneticCompareAdapter(int viewType) {
        super(viewType);
        addItemProvider(new PhoneticCompareProvider());
    }

    public class PhoneticCompareProvider extends BaseItemProvider<PhoneticCompare> {
        @Override
        public int getItemViewType() {
            return 1;
        }

        @Override
        public int getLayoutId() {
            return R.layout.item_ed_phonetic_compare;
        }

        @Override
        public void convert(BaseViewHolder helper, PhoneticCompare item) {
            // Both phonetic1 and phonetic2 must be non-null or binding throws. Titles t1 and t2
            // appear as "[t1]" and "[t2]".
            helper.setText(R.id.tvPhonetic1, "[" + item.phonetic1.title + "]");
            helper.setText(R.id.tvPhonetic2, "[" + item.phonetic2.title + "]");
        }
    }
}
