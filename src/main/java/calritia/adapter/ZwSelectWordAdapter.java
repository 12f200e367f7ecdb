/*
 * Lists English words as answer options for a quiz, using each item's selected flag to decide
 * whether to show its result. A selected row gets the right colour and a tick when the item equals
 * correctWord, and the error colour and a cross otherwise. Unselected rows return to the normal
 * colour, and their icon is removed from the layout.
 */
package calritia.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import bd.fy.zhishi.R;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.valtaza.calritia.lib.model.bean.EnWord;

import com.chad.library.adapter.base.provider.BaseItemProvider;
import stark.common.basic.adaptermutil.StkProviderMultiAdapter;
import stark.common.basic.utils.ResUtil;

public class ZwSelectWordAdapter extends StkProviderMultiAdapter<EnWord> {

    /**
     * Set this before rows are rebound. If it is null, every selected option shows as wrong.
     */
    public EnWord correctWord;

    public ZwSelectWordAdapter() {
        super(1);
        addItemProvider(new ZwSelectWordProvider());
    }

    public class ZwSelectWordProvider extends BaseItemProvider<EnWord> {
        @Override
        public int getItemViewType() {
            return 1;
        }

        @Override
        public int getLayoutId() {
            return R.layout.item_ed_zw_sel_word;
        }

        @Override
        public void convert(BaseViewHolder helper, EnWord item) {
            TextView tvWord = helper.getView(R.id.tvWord);
            tvWord.setText(item.word_name);
            // The selected state lets a state-list style on the label change along with the row's
            // result.
            tvWord.setSelected(item.isSelected());

            ImageView ivRet = helper.getView(R.id.ivRet);
            if (item.isSelected()) {
                ivRet.setVisibility(View.VISIBLE);
                boolean isRight = item.equals(correctWord);
                if (isRight) {
                    helper.itemView.setBackgroundColor(ResUtil.color(R.color.ed_option_right));
                    ivRet.setImageResource(R.drawable.ic_ed_right);
                } else {
                    helper.itemView.setBackgroundColor(ResUtil.color(R.color.ed_option_err));
                    ivRet.setImageResource(R.drawable.ic_ed_err);
                }
            } else {
                // The normal colour is reapplied because recycled rows otherwise keep the right or
                // error colour from their last answer.
                helper.itemView.setBackgroundColor(ResUtil.color(R.color.ed_option_normal));
                ivRet.setVisibility(View.GONE);
            }
        }
    }
}
