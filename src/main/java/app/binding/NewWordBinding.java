/*
 * Holds the new-word card's views, found once by id; several field names differ from the ids they
 * read, so the constructor is the only record of which is which.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import bd.fy.zhishi.R;

/**
 * Binds the new-word card, activity_new_word: nextButton leaves, removeButton takes the word out
 * of the book and moves on.
 */
public class NewWordBinding extends ViewsBinding {
    public final View topLayout;
    public final ImageView nextButton;
    public final ImageView removeButton;
    public final View phAmLayout;
    public final TextView countText;
    public final TextView wordText;
    public final TextView phAmText;
    public final TextView meansText;

    public NewWordBinding(DataBindingComponent bindingComponent, View root) {
        // Fields pair with ids by position: nextButton is view(1), the view with id ivBack;
        // removeButton is view(2), id ivNO; and topLayout is view(0), id event5.
        super(bindingComponent, root, R.id.event5, R.id.ivBack, R.id.ivNO, R.id.llPhAm, R.id.tvNum, R.id.tvWord,
                R.id.tvPhAm, R.id.tvMeans);
        topLayout = view(0);
        nextButton = view(1);
        removeButton = view(2);
        phAmLayout = view(3);
        countText = view(4);
        wordText = view(5);
        phAmText = view(6);
        meansText = view(7);
    }
}
