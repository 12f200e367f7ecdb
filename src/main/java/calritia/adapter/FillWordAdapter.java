/*
 * Shows word options for a fill-in exercise and marks the chosen one as right or wrong. The host
 * sets selectedWord and correctWord, then rebinds. convert compares each row's text with
 * selectedWord, and only matching rows get the tick or cross and the coloured container, depending
 * on whether the selection equals correctWord. Every other row is reset to the normal colour with
 * its result icon gone.
 */
package calritia.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import bd.fy.zhishi.R;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import com.chad.library.adapter.base.provider.BaseItemProvider;
import stark.common.basic.adaptermutil.StkProviderMultiAdapter;
import stark.common.basic.utils.ResUtil;

public class FillWordAdapter extends StkProviderMultiAdapter<String> {

    public String selectedWord;//当前选中的单词
    public String correctWord;//正确单词

    public FillWordAdapter(int viewType) {
        super(viewType);
        addItemProvider(new FillWordProvider());
    }

    public class FillWordProvider extends BaseItemProvider<String> {

        @Override
        public int getItemViewType() {
            return 1;
        }

        @Override
        public int getLayoutId() {
            return R.layout.item_ed_fill_word;
        }

        @Override
        public void convert(BaseViewHolder helper, String item) {
            // A null selectedWord never matches because equals is called on the item. Rows with
            // duplicate text all show as selected.
            boolean isSelected = item.equals(selectedWord);

            TextView tvWord = helper.getView(R.id.tvWord);
            tvWord.setText(item);
            tvWord.setSelected(isSelected);

            View rlContainer = helper.getView(R.id.rlContainer);
            ImageView ivRet = helper.getView(R.id.ivRet);

            if (isSelected) {
                ivRet.setVisibility(View.VISIBLE);
                // This is reached only when selectedWord equals item, so it is non-null here. A
                // null correctWord counts as wrong.
                if (selectedWord.equals(correctWord)) {
                    rlContainer.setBackgroundColor(ResUtil.color(R.color.ed_option_right));
                    ivRet.setImageResource(R.drawable.ic_ed_right);
                } else {
                    rlContainer.setBackgroundColor(ResUtil.color(R.color.ed_option_err));
                    ivRet.setImageResource(R.drawable.ic_ed_err);
                }
            } else {
                // The reset is needed because recycled rows keep the colour and icon from their
                // previous binding.
                rlContainer.setBackgroundColor(ResUtil.color(R.color.ed_option_normal));
                ivRet.setVisibility(View.GONE);
            }
        }
    }
}
