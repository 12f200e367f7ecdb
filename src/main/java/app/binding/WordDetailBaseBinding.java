/*
 * Keeps the explanation page's views as public final fields. A concrete binding finds the views
 * and passes them in; this class looks nothing up and binds no data itself.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import stark.common.basic.view.container.StkLinearLayout;

/**
 * Abstract base for the word explanation page: the ad container, back, "don't know", the American
 * phonetic's row, confirm, the meaning, the American phonetic and the word.
 */
public abstract class WordDetailBaseBinding extends ViewDataBinding {
    public final RelativeLayout event5;
    public final ImageView ivBack;
    public final ImageView ivNO;
    public final StkLinearLayout llPhAm;
    public final TextView ivConfirm;
    public final TextView tvMeans;
    public final TextView tvPhAm;
    public final TextView tvWord;

    /**
     * The parameter order differs from the field order: tvMeans comes before ivConfirm here, so
     * callers passing views by position must follow this list. Note that ivConfirm takes a
     * TextView.
     */
    public WordDetailBaseBinding(Object bindingComponent, View root, int localFieldCount,
                                 RelativeLayout event5, ImageView ivBack, ImageView ivNO,
                                 StkLinearLayout llPhAm, TextView tvMeans, TextView ivConfirm,
                                 TextView tvPhAm, TextView tvWord) {
        // ViewDataBinding uses localFieldCount to size its table of observed local fields.
        super(bindingComponent, root, localFieldCount);
        this.event5 = event5;
        this.ivBack = ivBack;
        this.ivNO = ivNO;
        this.llPhAm = llPhAm;
        this.ivConfirm = ivConfirm;
        this.tvMeans = tvMeans;
        this.tvPhAm = tvPhAm;
        this.tvWord = tvWord;
    }
}
