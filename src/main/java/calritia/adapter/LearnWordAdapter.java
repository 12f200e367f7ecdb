/*
 * Lists meaning options for a word quiz, one row per EnWord showing its first meaning. The
 * selected flag stored on each item decides whether the row shows the outcome. A selected row
 * turns the right colour with a tick when it equals correctWord, and the error colour with a cross
 * otherwise. Unselected rows go back to the normal colour.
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

public class LearnWordAdapter extends StkProviderMultiAdapter<EnWord> {

    /**
     * This is the answer each selected option is compared with using equals. If it is null, every
     * selected option shows as wrong.
     */
    public EnWord correctWord;

    public LearnWordAdapter() {
        super(1);
        addItemProvider(new LearnWordProvider());
    }

    public class LearnWordProvider extends BaseItemProvider<EnWord> {
        @Override
        public int getItemViewType() {
            return 1;
        }

        @Override
        public int getLayoutId() {
            return R.layout.item_ed_learn_word;
        }

        @Override
        public void convert(BaseViewHolder helper, EnWord item) {
            TextView tvMean = helper.getView(R.id.tvMean);
            EnWord.Mean mean = item.getFirstMean();
            // A word with no meanings gets an empty label, so a recycled row does not keep the
            // previous word's text.
            tvMean.setText(mean != null ? mean.getMeanStr() : "");
            tvMean.setSelected(item.isSelected());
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
                helper.itemView.setBackgroundColor(ResUtil.color(R.color.ed_option_normal));
                // INVISIBLE keeps the icon's space, so the meaning text does not shift when an
                // answer is revealed.
                ivRet.setVisibility(View.INVISIBLE);
            }
        }
    }
}
