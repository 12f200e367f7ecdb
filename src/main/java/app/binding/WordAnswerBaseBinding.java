package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import bd.fy.zhishi.R;

/**
 * Binds the spelling quiz, activity_fill_spell: a the ad container, b the explanation, c back,
 * d the options, e the number, f the word with its blank.
 */
public class WordAnswerBaseBinding extends ViewsBinding {
    public final View a;
    public final ImageView b;
    public final ImageView c;
    public final RecyclerView d;
    public final TextView e;
    public final TextView f;

    public WordAnswerBaseBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, R.id.event5, R.id.ivExplain, R.id.ivBack, R.id.rvOption, R.id.tvNum,
                R.id.tvWord);
        a = view(0);
        b = view(1);
        c = view(2);
        d = view(3);
        e = view(4);
        f = view(5);
    }
}
