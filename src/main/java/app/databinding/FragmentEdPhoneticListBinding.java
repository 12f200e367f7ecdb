/*
 * Holds the phonetic groups page's two views, found once by id: the page container and the
 * category list.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import app.binding.ViewsBinding;

import bd.fy.zhishi.R;

/**
 * Binds the phonetic groups, fragment_ed_phonetic_list.
 */
public class FragmentEdPhoneticListBinding extends ViewsBinding {
    public final View pageView;
    public final RecyclerView categoryRecycler;

    public FragmentEdPhoneticListBinding(DataBindingComponent bindingComponent, View root) {
        // After the root in slot 0, rlEv1Container becomes view(0) and rvCategory becomes view(1).
        super(bindingComponent, root, R.id.rlEv1Container, R.id.rvCategory);
        pageView = view(0);
        categoryRecycler = view(1);
    }
}
