/*
 * Shows fill-in-the-blank options as word cells and colors them against the user's pick. The
 * caller sets input and answer and then refreshes the list. While binding, the cell whose text
 * equals input is colored right or wrong, and that outcome is written to correct.
 */
package ui.adapter;

import android.widget.TextView;

import bd.fy.zhishi.R;

import com.chad.library.adapter.base.provider.BaseItemProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import stark.common.basic.adaptermutil.StkProviderMultiAdapter;
import stark.common.basic.utils.ResUtil;

public class FillWordAdapter extends StkProviderMultiAdapter<String> {
    
    /**
     * The word the user picked. Null leaves every cell in the normal color, since equals(null) is
     * false.
     */
    public String input;
    
    public String answer;
    
    /**
     * Written as a side effect of binding the picked cell, so it is current only after that cell
     * is bound. It keeps its old value when no cell matches input.
     */
    public boolean correct;
    
    public FillWordAdapter() {
        addItemProvider(new FillWordProvider());
    }
    
    public class FillWordProvider extends BaseItemProvider {
        
        @Override
        public void convert(BaseViewHolder baseViewHolder, Object item) {
            String selAnswer = (String) item;
            
            int bgColorId = R.color.ed_option_normal;
            boolean isSelected = selAnswer.equals(input);
            // Only the word the user picked is colored as right or wrong
            if (isSelected) {
                // Input "apple" with answer "apple" gives true and the right color. With answer
                // "apply" it gives false and the error color.
                correct = input.equals(answer);
                bgColorId = correct ? R.color.ed_option_right : R.color.ed_option_err;
            }
            TextView tv = baseViewHolder.getView(R.id.tvWord);
            tv.setText(selAnswer);
            tv.setBackgroundColor(ResUtil.color(bgColorId));
        }

        @Override
        public int getItemViewType() {
            return 1;
        }

        @Override
        public int getLayoutId() {
            return R.layout.item_ed_fill_word;
        }
    }
}
