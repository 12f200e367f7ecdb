/*
 * Holds the calendar page's twenty views, found once by id through ViewsBinding. They cover back
 * and month navigation, the week and month lists, the date texts, and the day's record views: plan
 * texts, old and new word counts, and the known and unknown progress bars with their percentages.
 * No value is bound; executeBindings in ViewsBinding only clears its flags.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import app.binding.ViewsBinding;

import bd.fy.zhishi.R;

/**
 * Binds the learning calendar, activity_calendar: the month grid and the shown day's record.
 */
public class ActivityCalendarBinding extends ViewsBinding {
    public final View event1Container;
    public final View event5Container;
    public final ImageView ivBack;
    public final ImageView ivPrevMonth;
    public final ImageView ivNextMonth;
    public final RecyclerView rvWeek;
    public final RecyclerView rvMonth;
    public final TextView tvYearMonth;
    public final TextView tvMonthDay;
    public final View llRecord;
    public final TextView tvPlanState;
    public final TextView tvRemain;
    public final TextView tvLearned;
    public final View llCompleted;
    public final TextView tvOldWords;
    public final TextView tvNewWords;
    public final ProgressBar pbKnow;
    public final ProgressBar pbUnKnow;
    public final TextView tvKnowPercent;
    public final TextView tvUnKnowPercent;

    public ActivityCalendarBinding(DataBindingComponent bindingComponent, View root) {
        // This list is twenty ids long, so mapBindings gets twenty-one slots with the root in slot
        // 0. The last id, tvUnKnowPercent, is ids[19] and is read as view(19).
        super(bindingComponent, root, R.id.event1, R.id.event5, R.id.ivBack, R.id.ivPrevMonth, R.id.ivNextMonth,
                R.id.rvWeek, R.id.rvMonth, R.id.tvYearMonth, R.id.tvMonthDay, R.id.llRecord, R.id.tvPlanState,
                R.id.tvRemain, R.id.tvLearned, R.id.llCompleted, R.id.tvOldWords, R.id.tvNewWords, R.id.pbKnow,
                R.id.pbUnKnow, R.id.tvKnowPercent, R.id.tvUnKnowPercent);
        event1Container = view(0);
        event5Container = view(1);
        ivBack = view(2);
        ivPrevMonth = view(3);
        ivNextMonth = view(4);
        rvWeek = view(5);
        rvMonth = view(6);
        tvYearMonth = view(7);
        tvMonthDay = view(8);
        // llRecord and llCompleted are typed as plain View, so any widget in the layout fits them,
        // unlike the fields cast to RecyclerView or ProgressBar.
        llRecord = view(9);
        tvPlanState = view(10);
        tvRemain = view(11);
        tvLearned = view(12);
        llCompleted = view(13);
        tvOldWords = view(14);
        tvNewWords = view(15);
        pbKnow = view(16);
        pbUnKnow = view(17);
        tvKnowPercent = view(18);
        tvUnKnowPercent = view(19);
    }
}
