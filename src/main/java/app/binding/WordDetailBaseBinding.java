package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import stark.common.basic.view.container.StkLinearLayout;

/**
 * Abstract base for the word explanation page: a the ad container, b back, c "don't know", d the
 * American phonetic's row, e confirm, f the meaning, g the American phonetic, h the word.
 */
public abstract class WordDetailBaseBinding extends ViewDataBinding {
    public final RelativeLayout a;
    public final ImageView b;
    public final ImageView c;
    public final StkLinearLayout d;
    public final TextView e;
    public final TextView f;
    public final TextView g;
    public final TextView h;

    /**
     * The parameters are the views event5, ivBack, ivNO, llPhAm, tvMeans, ivConfirm, tvPhAm and
     * tvWord.
     */
    public WordDetailBaseBinding(Object bindingComponent, View root, int localFieldCount, RelativeLayout a,
                                 ImageView b, ImageView c, StkLinearLayout d, TextView f, TextView e,
                                 TextView g, TextView h) {
        super(bindingComponent, root, localFieldCount);
        this.a = a;
        this.b = b;
        this.c = c;
        this.d = d;
        this.e = e;
        this.f = f;
        this.g = g;
        this.h = h;
    }
}
