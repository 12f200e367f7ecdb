/*
 * Holds one flash card's views, found once by id. The flash cards page includes this layout twice
 * and gets a separate binding of this type for each card.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import app.binding.ViewsBinding;

import bd.fy.zhishi.R;

/**
 * Binds a flash card, layout_ed_remember_word: the word, its phonetics with their play buttons,
 * its star, its meanings and the flip button.
 */
public class LayoutEdRememberWordBinding extends ViewsBinding {
    public final TextView wordText;
    public final TextView enPhoneticText;
    public final TextView amPhoneticText;
    public final View enPlayButton;
    public final View amPlayButton;
    public final ImageView starButton;
    public final View meaningLayout;
    public final TextView meaningText;
    public final View flipButton;

    public LayoutEdRememberWordBinding(DataBindingComponent bindingComponent, View root) {
        // The texts come first, then the play areas: tvPhEn and tvPhAm are view(1) and view(2),
        // and llPhEn and llPhAm are view(3) and view(4). In each pair, the En item comes before
        // the Am one.
        super(bindingComponent, root, R.id.tvWord, R.id.tvPhEn, R.id.tvPhAm, R.id.llPhEn, R.id.llPhAm, R.id.ivStar,
                R.id.llMean, R.id.tvMean, R.id.tvFlip);
        wordText = view(0);
        enPhoneticText = view(1);
        amPhoneticText = view(2);
        enPlayButton = view(3);
        amPlayButton = view(4);
        starButton = view(5);
        meaningLayout = view(6);
        meaningText = view(7);
        flipButton = view(8);
    }
}
