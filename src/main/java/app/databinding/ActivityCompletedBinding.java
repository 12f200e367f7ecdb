/*
 * Holds the completed session page's eleven views, found once by id: a confirm text, three tab
 * rows, three mark views, three count texts and the word list.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import app.binding.ViewsBinding;

import bd.fy.zhishi.R;

/**
 * Binds the end of a learning session, activity_completed: confirm; the tabs of all, known and
 * new words, with their marks and counts; the word list.
 */
public class ActivityCompletedBinding extends ViewsBinding {
    /**
     * ivConfirm is a TextView, and the cast in view(0) follows this field type.
     */
    public final TextView ivConfirm;
    public final LinearLayout llAll;
    public final LinearLayout llKnow;
    public final LinearLayout llUnKnow;
    public final RecyclerView rvWord;
    public final View vAll;
    public final View vKnow;
    public final View vUnKnow;
    public final TextView tvAllCount;
    public final TextView tvKnowCount;
    public final TextView tvUnKnowCount;

    public ActivityCompletedBinding(DataBindingComponent bindingComponent, View root) {
        // Ids are read back by position: llKnow is ids[2], so it is read as view(2). vAll, vKnow
        // and vUnKnow at 5 to 7 and the count texts at 8 to 10 keep the same All, Know, UnKnow
        // order.
        super(bindingComponent, root, R.id.ivConfirm, R.id.llAll, R.id.llKnow, R.id.llUnKnow, R.id.rvWord,
                R.id.vAll, R.id.vKnow, R.id.vUnKnow, R.id.tvAllCount, R.id.tvKnowCount, R.id.tvUnKnowCount);
        ivConfirm = view(0);
        llAll = view(1);
        llKnow = view(2);
        llUnKnow = view(3);
        rvWord = view(4);
        vAll = view(5);
        vKnow = view(6);
        vUnKnow = view(7);
        tvAllCount = view(8);
        tvKnowCount = view(9);
        tvUnKnowCount = view(10);
    }
}
