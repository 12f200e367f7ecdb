/*
 * Lists languages by name, each with a flag icon on its left. The row whose name equals
 * selectedName gets the darker text color and every other row the lighter one.
 */
package ui.adapter;

import android.graphics.Color;
import android.widget.TextView;

import bd.fy.zhishi.R;

import com.chad.library.adapter.base.provider.BaseItemProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import stark.common.basic.adaptermutil.StkProviderMultiAdapter;
import stark.common.other.LanCode;

public class LanCodeAdapter extends StkProviderMultiAdapter<LanCode> {

    /**
     * Compared by name on each bind, so a change needs a refresh to restyle rows already shown.
     */
    public String selectedName;

    // Icons are picked by list position, so their order follows the language list
    public int[] flagIcons = {R.drawable.zhongwen1, R.drawable.yingwen1, R.drawable.riyu1, R.drawable.hanyu1, R.drawable.fayu1, R.drawable.xibanyayu1, R.drawable.taiyu1,
            R.drawable.alaboyu1, R.drawable.eyu1, R.drawable.putaoyayu1, R.drawable.deyu1, R.drawable.fantizhongwen1, R.drawable.yuenanyu1};

    public LanCodeAdapter() {
        addItemProvider(new BaseItemProvider() {
            @Override
            public void convert(BaseViewHolder helper, Object o) {
                LanCode item = (LanCode) o;
                TextView tv = (TextView) helper.getView(R.id.tvName);
                tv.setText(item.getName());
                tv.setTextColor(Color.parseColor(item.getName().equals(selectedName) ? "#090909" : "#848484"));
                // The layout position indexes flagIcons directly. A list longer than its 13
                // entries throws ArrayIndexOutOfBoundsException at position 13.
                tv.setCompoundDrawablesWithIntrinsicBounds(flagIcons[helper.getLayoutPosition()], 0, 0, 0);
            }

            @Override
            public int getItemViewType() {
                return 1;
            }

            @Override
            public int getLayoutId() {
                return R.layout.item_lancode;
            }
        });
    }
}
