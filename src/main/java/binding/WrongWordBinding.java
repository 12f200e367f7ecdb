/*
 * Binds the seven views of the wrong-word quiz. The index given to view follows the order of the
 * ids passed to super, so event1 fills container as view 0 and rvWord fills the word list as view
 * 6. Moving an id in that call shifts every field after it.
 */
package binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import app.binding.ViewsBinding;

import bd.fy.zhishi.R;

/**
 * Binds the wrong-word quiz, activity_wrong_word.
 */
public class WrongWordBinding extends ViewsBinding {
    public final View container;
    public final ImageView ivBack;
    public final TextView tvProgress;
    public final TextView tvWord;
    public final View llPhAm;
    public final TextView tvPhAm;
    public final RecyclerView rvWord;

    public WrongWordBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, R.id.event1, R.id.ivBack, R.id.tvProgress, R.id.tvWord, R.id.llPhAm,
                R.id.tvPhAm, R.id.rvWord);
        container = view(0);
        ivBack = view(1);
        tvProgress = view(2);
        tvWord = view(3);
        llPhAm = view(4);
        tvPhAm = view(5);
        rvWord = view(6);
    }
}
