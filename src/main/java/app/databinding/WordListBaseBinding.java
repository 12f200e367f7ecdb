/*
 * Base binding for a word list screen that keeps a no-data image, a recycler view for the words
 * and a count text, all supplied by a subclass.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import stark.common.basic.view.container.StkRecycleView;

public abstract class WordListBaseBinding extends ViewDataBinding {
    public final ImageView noDataImage;
    public final StkRecycleView wordList;
    public final TextView countText;

    public WordListBaseBinding(Object bindingComponent, View view, int localFieldCount, ImageView noDataImage, StkRecycleView wordList, TextView countText) {
        super(bindingComponent, view, localFieldCount);
        this.noDataImage = noDataImage;
        this.wordList = wordList;
        this.countText = countText;
    }
}
