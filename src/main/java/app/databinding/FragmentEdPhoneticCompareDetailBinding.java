/*
 * Holds one pair's page views, found once by id: two symbol texts, two play areas with their voice
 * icons, and the comparison text.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import app.binding.ViewsBinding;

import bd.fy.zhishi.R;

/**
 * Binds a pair's page, fragment_ed_phonetic_compare_detail: the two symbols, each with its play
 * button and icon, and what tells them apart.
 */
public class FragmentEdPhoneticCompareDetailBinding extends ViewsBinding {
    public final View ev1Container;
    public final TextView title1Text;
    public final TextView title2Text;
    public final View playButton1;
    public final View playButton2;
    public final ImageView voiceIcon1;
    public final ImageView voiceIcon2;
    public final TextView compareText;

    public FragmentEdPhoneticCompareDetailBinding(DataBindingComponent bindingComponent, View root) {
        // The ids come in pairs by position, first symbol then second. view(1) and view(2) are the
        // texts, view(3) and view(4) the play areas, and view(5) and view(6) the icons.
        super(bindingComponent, root, R.id.rlEv1Container, R.id.tvPhonetic1, R.id.tvPhonetic2, R.id.llPlay1,
                R.id.llPlay2, R.id.ivVoice1, R.id.ivVoice2, R.id.tvCompare);
        ev1Container = view(0);
        title1Text = view(1);
        title2Text = view(2);
        playButton1 = view(3);
        playButton2 = view(4);
        voiceIcon1 = view(5);
        voiceIcon2 = view(6);
        compareText = view(7);
    }
}
