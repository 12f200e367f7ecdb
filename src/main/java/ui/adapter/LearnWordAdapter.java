/*
 * Shows candidate meanings for an English word test and marks the result after a pick. Each row
 * shows its word's meaning, which getMeans flattens when it is stored as JSON. Rows flagged
 * selected reveal a result icon and are colored right when the row equals selectedWord, or wrong
 * otherwise. Unselected rows keep the normal color with the icon hidden.
 */
package ui.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import bd.fy.zhishi.R;

import com.chad.library.adapter.base.provider.BaseItemProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.valtaza.calritia.lib.model.bean.EnWord;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import stark.common.basic.adaptermutil.StkProviderMultiAdapter;
import stark.common.basic.utils.ResUtil;

public class LearnWordAdapter extends StkProviderMultiAdapter<EnWord> {
    
    /**
     * Flagged rows equal to this word get the right color and icon, and every other flagged row
     * gets the error pair.
     */
    public EnWord selectedWord;
    
    public LearnWordAdapter() {
        super(1);
        addItemProvider(new LearnWordProvider());
    }
    
    public class LearnWordProvider extends BaseItemProvider {
        
        @Override
        public void convert(BaseViewHolder baseViewHolder, Object item) {
            EnWord word = (EnWord) item;
            TextView tvMean = (TextView) baseViewHolder.getView(R.id.tvMean);
            String means = getMeans(word.getMeans());
            tvMean.setText(means);
            
            ImageView ivRet = (ImageView) baseViewHolder.getView(R.id.ivRet);
            // Both branches set the background and the icon visibility because recycled rows carry
            // over the previous row's state.
            if (word.isSelected()) {
                ivRet.setVisibility(View.VISIBLE);
                
                int iconId;
                if (word.equals(selectedWord)) {
                    baseViewHolder.itemView.setBackgroundColor(ResUtil.color(R.color.ed_option_right));
                    iconId = R.drawable.ic_ed_right;
                } else {
                    baseViewHolder.itemView.setBackgroundColor(ResUtil.color(R.color.ed_option_err));
                    iconId = R.drawable.ic_ed_err;
                }
                ivRet.setImageResource(iconId);
            } else {
                baseViewHolder.itemView.setBackgroundColor(ResUtil.color(R.color.ed_option_normal));
                // INVISIBLE rather than GONE keeps the icon's space, so rows don't shift when
                // results appear.
                ivRet.setVisibility(View.INVISIBLE);
            }
        }

        @Override
        public int getItemViewType() {
            return 1;
        }

        @Override
        public int getLayoutId() {
            return R.layout.item_ed_learn_word;
        }
    }
    
    // Means stored as a JSON array of {part, means[]} entries are flattened into one string
    private String getMeans(String means) {
        // Plain strings are returned untouched, and only a leading bracket triggers parsing.
        if (means.startsWith("[")) {
            StringBuilder builder = new StringBuilder();
            try {
                // [{"part":"n.","means":["a","b"]}] becomes "n.ab", because parts and meanings are
                // joined with no separator.
                JSONArray jsonArray = new JSONArray(means);
                for (int i = 0; i < jsonArray.length(); i++) {
                    JSONObject jo = jsonArray.getJSONObject(i);
                    builder.append(jo.getString("part"));
                    JSONArray partMeans = jo.getJSONArray("means");
                    for (int j = 0; j < partMeans.length(); j++) {
                        builder.append(partMeans.getString(j));
                    }
                }
            } catch (JSONException e) {
                // Malformed JSON, or an entry missing part or means, throws and aborts the bind.
                throw new RuntimeException(e);
            }
            means = builder.toString();
        }
        return means;
    }
}
