/*
 * Holds the compare page's three views, found once by id: a container and two lists, one of vowel
 * pairs and one of consonant pairs.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import app.binding.ViewsBinding;

import bd.fy.zhishi.R;

/**
 * Binds the lists of vowel and consonant pairs, fragment_ed_phonetic_compare.
 */
public class FragmentEdPhoneticCompareBinding extends ViewsBinding {
    public final View ev1Container;
    public final RecyclerView vowelRecycler;
    public final RecyclerView consonantRecycler;

    public FragmentEdPhoneticCompareBinding(DataBindingComponent bindingComponent, View root) {
        // rvVowel is ids[1] and is stored in slot 2, so vowelRecycler reads view(1).
        super(bindingComponent, root, R.id.rlEv1Container, R.id.rvVowel, R.id.rvConsonant);
        ev1Container = view(0);
        vowelRecycler = view(1);
        consonantRecycler = view(2);
    }
}
