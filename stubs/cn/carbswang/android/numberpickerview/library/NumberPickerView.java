package cn.carbswang.android.numberpickerview.library;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.NumberPicker;

/**
 * Stand-in for NumberPickerView (not served): a NumberPicker with a hint after the value.
 */
public class NumberPickerView extends NumberPicker {
    public NumberPickerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * The library draws this hint beside the value; this stub only sets it as the content
     * description.
     */
    public void setHintText(String hintText) {
        setContentDescription(hintText);
    }
}
