package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import app.binding.ViewsBinding;

import bd.fy.zhishi.R;

/**
 * Binds the flash cards page, fragment_ed_remember_word: the question card over the answer card,
 * the flip button, prev and next, the hint shown with the answer, and the progress.
 */
public class FragmentEdRememberWordBinding extends ViewsBinding {
    public final LayoutEdRememberWordBinding questionCard;
    public final LayoutEdRememberWordBinding answerCard;
    public final View flipButton;
    public final View prevCardButton;
    public final View nextCardButton;
    public final View hintView;
    public final TextView progressText;

    public FragmentEdRememberWordBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, R.id.questionCard, R.id.answerCard, R.id.tvFlipCard, R.id.tvPrev, R.id.tvNext,
                R.id.tvHint, R.id.tvProgress);
        // Both cards are included copies of one layout under different ids. Each include call
        // binds its own root, so the two bindings address different views.
        questionCard = include(0);
        answerCard = include(1);
        flipButton = view(2);
        prevCardButton = view(3);
        nextCardButton = view(4);
        hintView = view(5);
        progressText = view(6);
    }
}
