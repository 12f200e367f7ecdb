/*
 * Names the fragment_ed_letter binding and leaves all construction to LetterFragmentBinding,
 * passing its arguments unchanged.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/**
 * The binding of fragment_ed_letter.
 */
public class FragmentEdLetterBinding extends LetterFragmentBinding {
    public FragmentEdLetterBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
