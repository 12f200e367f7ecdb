/*
 * Holds the home page's eleven views, looked up once by id through ViewsBinding: two count texts,
 * two plain views and seven images. The binding never writes into them, because executeBindings in
 * ViewsBinding only clears its flags.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import bd.fy.zhishi.R;

/**
 * Binds the home page, fragment_word: today's counts and the entries to the word screens.
 */
public class HomeBaseBinding extends ViewsBinding {
    public final TextView learnedCountText;
    public final TextView reviewCountText;
    public final View statEvent1View;
    public final View statEvent5View;
    public final ImageView calendarView;
    public final ImageView fillWordView;
    public final ImageView settingView;
    public final ImageView startView;
    public final ImageView strangeView;
    public final ImageView reviewView;
    public final ImageView wrongView;

    public HomeBaseBinding(DataBindingComponent bindingComponent, View root) {
        // Each id's position here is the index its field reads below. For example, R.id.ivStart is
        // ids[7] and is stored in slot 8, so startView = view(7). Reordering one list without the
        // other hands a field the wrong view.
        super(bindingComponent, root, R.id.tvLearnedCount, R.id.tvReviewCount, R.id.event1, R.id.event5,
                R.id.ivCalendar, R.id.ivFillWord, R.id.ivSetting, R.id.ivStart, R.id.ivStrange, R.id.ivReview,
                R.id.ivWrong);
        learnedCountText = view(0);
        reviewCountText = view(1);
        statEvent1View = view(2);
        statEvent5View = view(3);
        calendarView = view(4);
        fillWordView = view(5);
        settingView = view(6);
        startView = view(7);
        strangeView = view(8);
        reviewView = view(9);
        wrongView = view(10);
    }
}
