/*
 * Shows phonetic categories as cards, each with a title built from three type fields and a nested
 * four-column grid of phonetic tags. Every bind builds a fresh PhoneticTagAdapter and hands it
 * this adapter's item click listener. A tap on a tag therefore reaches the same listener, with the
 * inner adapter and the tag's position within it.
 */
package calritia.adapter;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import bd.fy.zhishi.R;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.valtaza.calritia.lib.model.PhoneticCategory;

import java.util.Arrays;

import com.chad.library.adapter.base.provider.BaseItemProvider;
import stark.common.basic.adaptermutil.StkProviderMultiAdapter;

public class PhoneticCategoryAdapter extends StkProviderMultiAdapter<PhoneticCategory> {

    public PhoneticCategoryAdapter() {
        super(1);
        addItemProvider(new PhoneticCategoryProvider());
    }

    public class PhoneticCategoryProvider extends BaseItemProvider<PhoneticCategory> {
        @Override
        public int getItemViewType() {
            return 1;
        }

        @Override
        public int getLayoutId() {
            return R.layout.item_ed_phonetic_category;
        }

        @Override
        public void convert(BaseViewHolder helper, PhoneticCategory item) {
            // Types A, B and C give the title "A | B" and the subtitle "(C)".
            String title = item.firstType + " | " + item.secondType;
            String subTitle = "(" + item.thirdType + ")";
            helper.setText(R.id.tvTitle, title);
            helper.setText(R.id.tvSubTitle, subTitle);

            RecyclerView rvPhonetic = helper.getView(R.id.rvPhonetic);
            // The layout manager and inner adapter are rebuilt on every bind, so a recycled card
            // never shows the tags of an earlier category.
            rvPhonetic.setLayoutManager(new GridLayoutManager(getContext(), 4));
            PhoneticTagAdapter adapter = new PhoneticTagAdapter(4);
            // The listener is read at bind time, so one set on this adapter later is not seen by
            // cards already bound.
            adapter.setOnItemClickListener(PhoneticCategoryAdapter.this.getOnItemClickListener());
            adapter.setNewInstance(Arrays.asList(item.phoneticTitles));
            rvPhonetic.setAdapter(adapter);
        }
    }
}
