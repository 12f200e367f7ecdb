/*
 * Lists translation pairs, with each row showing a TransPair's source text and translated text.
 * Both are read straight from the pair's public fields.
 */
package ui.adapter;

import bd.fy.zhishi.R;

import com.chad.library.adapter.base.provider.BaseItemProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import model.TransPair;

import stark.common.basic.adaptermutil.StkProviderMultiAdapter;

public class TransPairAdapter extends StkProviderMultiAdapter<TransPair> {

    public TransPairAdapter() {
        addItemProvider(new BaseItemProvider() {
            @Override
            public void convert(BaseViewHolder helper, Object o) {
                TransPair item = (TransPair) o;
                // Fields are read without checks, so the pair must be complete before it is added.
                // Text is shown exactly as stored.
                helper.setText(R.id.tvFrom, item.from);
                helper.setText(R.id.tvTo, item.to);
            }

            @Override
            public int getItemViewType() {
                return 1;
            }

            @Override
            public int getLayoutId() {
                return R.layout.item_home;
            }
        });
    }
}
