package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import stark.common.basic.view.container.StkLinearLayout;

/**
 * Abstract base for the learning page: the word, its number and American phonetic, the "don't
 * know" icon and the meaning options. The page title is taken but not kept.
 */
public abstract class WordListBaseBinding extends ViewDataBinding {
    public final RelativeLayout topLayout;
    public final RelativeLayout bottomLayout;
    public final ImageView firstIcon;
    public final ImageView secondIcon;
    public final StkLinearLayout itemsLayout;
    public final RecyclerView listView;
    /**
     * By the constructor's order, titleView receives tvNum, subtitleView tvPhAm and countView
     * tvWord, so the names do not follow the ids.
     */
    public final TextView titleView;
    public final TextView subtitleView;
    public final TextView countView;

    /**
     * The parameters are the views event1, event5, ivBack, ivNO, llPhAm, rvList, tvNum, tvPhAm,
     * tvTitle and tvWord.
     */
    public WordListBaseBinding(Object bindingComponent, View root, int localFieldCount, RelativeLayout topLayout,
                               RelativeLayout bottomLayout, ImageView firstIcon, ImageView secondIcon,
                               StkLinearLayout itemsLayout, RecyclerView listView, TextView titleView,
                               TextView subtitleView, TextView pageTitle, TextView countView) {
        // pageTitle is not stored, so no field holds tvTitle.
        super(bindingComponent, root, localFieldCount);
        this.topLayout = topLayout;
        this.bottomLayout = bottomLayout;
        this.firstIcon = firstIcon;
        this.secondIcon = secondIcon;
        this.itemsLayout = itemsLayout;
        this.listView = listView;
        this.titleView = titleView;
        this.subtitleView = subtitleView;
        this.countView = countView;
    }
}
