package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import bd.fy.zhishi.R;

/**
 * Binds the spelling quiz, activity_fill_spell: the ad container, the explanation, back, the
 * options, the number and the word with its blank.
 */
public class WordAnswerBaseBinding extends ViewsBinding {
    public final View event5;
    public final ImageView ivExplain;
    public final ImageView ivBack;
    public final RecyclerView rvOption;
    public final TextView tvNum;
    public final TextView tvWord;

    public WordAnswerBaseBinding(DataBindingComponent bindingComponent, View root) {
        // Fields keep the ids' names and order, view(0) being event5 through view(5) being tvWord.
        // rvOption must be a RecyclerView or construction throws ClassCastException.
        super(bindingComponent, root, R.id.event5, R.id.ivExplain, R.id.ivBack, R.id.rvOption, R.id.tvNum,
                R.id.tvWord);
        event5 = view(0);
        ivExplain = view(1);
        ivBack = view(2);
        rvOption = view(3);
        tvNum = view(4);
        tvWord = view(5);
    }
}
