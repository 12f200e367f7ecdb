/*
 * Bottom dialog for choosing how many new words to learn per day. It reads the string list saved
 * under new_word_count and shows it in a NumberPickerView. On confirm it dismisses itself, then
 * passes the picked entry, parsed as an int, to the listener if one was set.
 */
package flc.ast.dialog;

import android.content.Context;
import android.view.Gravity;
import android.view.View;

import app.binding.PickerDialogBaseBinding;

import bd.fy.zhishi.R;

import cn.carbswang.android.numberpickerview.library.NumberPickerView;

import java.util.List;

import stark.common.basic.base.BaseSmartDialog;
import stark.common.basic.utils.ResUtil;
import stark.common.basic.utils.SPUtil;

public class SelectDialog extends BaseSmartDialog<PickerDialogBaseBinding> {
    @Override
    public void initView(View view) {
        mDataBinding.titleView.setText(ResUtil.getStr(R.string.everyday_new_learning_word_count));
        NumberPickerView numberPickerView = mDataBinding.picker;
        // Each entry has to parse as an int, since confirm hands the picked one to
        // Integer.parseInt.
        List<String> data = SPUtil.getStringList(getContext(), "new_word_count");
        String[] displayedValues = new String[data.size()];
        displayedValues = data.toArray(displayedValues);
        // before is the picker's current range size and after the size the new list needs; the two
        // setters are ordered so the range never exceeds the values shown. Growing, say from 5 to
        // 39 entries, sets the values first; shrinking sets the maximum first.
        int before = numberPickerView.getMaxValue() - numberPickerView.getMinValue() + 1;
        int after = displayedValues.length - 1 - numberPickerView.getMinValue() + 1;
        if (after > before) {
            numberPickerView.setDisplayedValues(displayedValues);
            numberPickerView.setMaxValue(displayedValues.length - 1);
        } else {
            numberPickerView.setMaxValue(displayedValues.length - 1);
            numberPickerView.setDisplayedValues(displayedValues);
        }
        mDataBinding.picker.setHintText(getContext().getString(R.string.words));
        mDataBinding.cancelButton.setOnClickListener(v -> dismiss());
        mDataBinding.confirmButton.setOnClickListener(v -> {
            // The dialog closes before the listener runs, so the callback sees it already
            // dismissed.
            dismiss();
            if (mListener != null) {
                // Passes the count that the picked index shows; for the default list index 0 means
                // 10 words.
                int index = mDataBinding.picker.getValue();
                mListener.onWordCountChanged(Integer.parseInt(data.get(index)));
            }
        });
    }

    public SelectDialog(Context context) {
        super(context);
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_select;
    }

    @Override
    public int getGravity() {
        return Gravity.BOTTOM;
    }

    /**
     * Optional; when unset, confirm only dismisses the dialog.
     */
    private OnWordCountListener mListener;

    public void setListener(OnWordCountListener listener) {
        mListener = listener;
    }

    public interface OnWordCountListener {
        void onWordCountChanged(int wordCount);
    }

}
