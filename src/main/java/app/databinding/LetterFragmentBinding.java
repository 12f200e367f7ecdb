/*
 * Binds the letter table's two views, its root container and the letter list. The index given to
 * view follows the order of the ids passed to super, so rlEv1Container is view 0 and rvLetter is
 * view 1.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import app.binding.ViewsBinding;

import bd.fy.zhishi.R;

/**
 * Binds the letter table, fragment_ed_letter.
 */
public class LetterFragmentBinding extends ViewsBinding {
    public final View rootLayout;
    public final RecyclerView letterRv;

    public LetterFragmentBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, R.id.rlEv1Container, R.id.rvLetter);
        rootLayout = view(0);
        letterRv = view(1);
    }
}
