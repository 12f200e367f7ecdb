/*
 * Holds the four views of the daily count picker dialog, found once by id: a title, the
 * NumberPickerView, and the cancel and confirm texts.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import bd.fy.zhishi.R;

import cn.carbswang.android.numberpickerview.library.NumberPickerView;

/**
 * Binds the daily word count picker, dialog_select.
 */
public class PickerDialogBaseBinding extends ViewsBinding {
    public final TextView titleView;
    public final NumberPickerView picker;
    public final TextView cancelButton;
    public final TextView confirmButton;

    public PickerDialogBaseBinding(DataBindingComponent bindingComponent, View root) {
        // view(1) is cast to NumberPickerView by the field's type, so the view with id picker must
        // be that widget or construction throws ClassCastException.
        super(bindingComponent, root, R.id.tvTitle, R.id.picker, R.id.tvCancel, R.id.tvConfirm);
        titleView = view(0);
        picker = view(1);
        cancelButton = view(2);
        confirmButton = view(3);
    }
}
