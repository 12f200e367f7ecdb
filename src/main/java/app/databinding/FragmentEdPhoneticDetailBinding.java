/*
 * Holds one symbol's page views, found once by id: the page container, its scroll view, title,
 * play button, picture, description, sample word list, and the prev and next texts.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import app.binding.ViewsBinding;

import bd.fy.zhishi.R;

/**
 * Binds one phonetic symbol's page, fragment_ed_phonetic_detail: its title, picture, how it is
 * said, its sample words, play, and prev and next.
 */
public class FragmentEdPhoneticDetailBinding extends ViewsBinding {
    public final View pageView;
    public final ScrollView scrollView;
    public final TextView titleText;
    public final ImageView playButton;
    public final ImageView phoneticImage;
    public final TextView descText;
    public final RecyclerView wordSampleRecycler;
    /**
     * prevButton and nextButton are TextViews, and the cast in view() follows the field type, so
     * the layout's widgets must be TextViews or subclasses of TextView.
     */
    public final TextView prevButton;
    public final TextView nextButton;

    public FragmentEdPhoneticDetailBinding(DataBindingComponent bindingComponent, View root) {
        // The order of the ids fixes each field's index: R.id.rvWord is ids[6], stored in slot 7,
        // so wordSampleRecycler reads view(6).
        super(bindingComponent, root, R.id.rlEv1Container, R.id.scrollView, R.id.tvTitle, R.id.ivPlay,
                R.id.ivPhonetic, R.id.tvDesc, R.id.rvWord, R.id.tvPrev, R.id.tvNext);
        pageView = view(0);
        scrollView = view(1);
        titleText = view(2);
        playButton = view(3);
        phoneticImage = view(4);
        descText = view(5);
        wordSampleRecycler = view(6);
        prevButton = view(7);
        nextButton = view(8);
    }
}
