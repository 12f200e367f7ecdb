/*
 * Renders calendar day cells from CalendarBean items in one item layout. Each cell shows its date
 * and shows the record marker when the day has a record. The selection area is tinted when the day
 * is selected, and today's cell replaces both the text and the tint.
 */
package ui.adapter;

import android.graphics.Color;
import android.view.View;

import bd.fy.zhishi.R;

import com.chad.library.adapter.base.provider.BaseItemProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import flc.ast.bean.CalendarBean;

import stark.common.basic.adaptermutil.StkProviderMultiAdapter;

public class CalendarAdapter extends StkProviderMultiAdapter<CalendarBean> {

    public CalendarAdapter() {
        addItemProvider(new BaseItemProvider() {
            @Override
            public void convert(BaseViewHolder helper, Object o) {
                CalendarBean item = (CalendarBean) o;
                helper.setText(R.id.tvText, item.getDate());
                helper.setVisible(R.id.llRecord,item.isRecord());
                View view = helper.getView(R.id.llSel);
                // The background is set on every bind because recycled cells would otherwise keep
                // an earlier day's color.
                view.setBackgroundColor(item.isSelect() ? Color.parseColor("#FFF203"):Color.TRANSPARENT);
                // Today replaces the date text with 今 and overrides the background set above. It
                // is tinted even when unselected, using the lighter color, so today stays marked
                // while another day is selected.
                if (item.isToday()) {
                    helper.setText(R.id.tvText, "今");
                    int color = item.isSelect() ? Color.parseColor("#FFF203"):Color.parseColor("#FFFCCD");
                    view.setBackgroundColor(color);
                }
            }

            @Override
            public int getItemViewType() {
                return 1;
            }

            @Override
            public int getLayoutId() {
                return R.layout.item_month;
            }
        });
    }
}
