package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import app.binding.ViewsBinding;

import bd.fy.zhishi.R;

/**
 * Binds the end of a learning session, activity_completed: a confirm; b, c, d the tabs of all,
 * known and new words, with f, g, h their marks and i, j, k their counts; e the word list.
 */
public class ActivityCompletedBinding extends ViewsBinding {
    public final TextView a;
    public final LinearLayout b;
    public final LinearLayout c;
    public final LinearLayout d;
    public final RecyclerView e;
    public final View f;
    public final View g;
    public final View h;
    public final TextView i;
    public final TextView j;
    public final TextView k;

    public ActivityCompletedBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, R.id.ivConfirm, R.id.llAll, R.id.llKnow, R.id.llUnKnow, R.id.rvWord,
                R.id.vAll, R.id.vKnow, R.id.vUnKnow, R.id.tvAllCount, R.id.tvKnowCount, R.id.tvUnKnowCount);
        a = view(0);
        b = view(1);
        c = view(2);
        d = view(3);
        e = view(4);
        f = view(5);
        g = view(6);
        h = view(7);
        i = view(8);
        j = view(9);
        k = view(10);
    }
}
