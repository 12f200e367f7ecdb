/*
 * Holds the listening page's views, found once by id: the included title bar's binding, the
 * current word's index, text, phonetic and meaning, the play text and the loop switch.
 */
package app.databinding;

import android.view.View;
import android.widget.CompoundButton;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import app.binding.ViewsBinding;

import bd.fy.zhishi.R;

/**
 * Binds the listening page, activity_ed_word_listen: the word being played, with its number,
 * phonetic and meaning, the start/pause button and the loop switch.
 */
public class ActivityEdWordListenBinding extends ViewsBinding {
    public final TopTitleBinding topTitleLayout;
    public final TextView indexText;
    public final TextView wordText;
    public final TextView phoneticText;
    public final TextView explainText;
    public final TextView playButton;
    /**
     * This field is typed as CompoundButton, so the view with id swRecycle must extend it.
     */
    public final CompoundButton recycleSwitch;

    public ActivityEdWordListenBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, R.id.topTitle, R.id.tvIndex, R.id.tvWord, R.id.tvPhonetic, R.id.tvExplain,
                R.id.tvPlay, R.id.swRecycle);
        // Slots follow the ids: topTitle yields the included binding, and tvIndex through
        // swRecycle become view(1) through view(6).
        topTitleLayout = include(0);
        indexText = view(1);
        wordText = view(2);
        phoneticText = view(3);
        explainText = view(4);
        playButton = view(5);
        recycleSwitch = view(6);
    }
}
