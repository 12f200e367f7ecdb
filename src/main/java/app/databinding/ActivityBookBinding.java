/*
 * Holds the word book page's five views, looked up once by id: a container, back, a title, a
 * no-data text and the book list.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import app.binding.ViewsBinding;

import bd.fy.zhishi.R;

/**
 * Binds the word book page, activity_book.
 */
public class ActivityBookBinding extends ViewsBinding {
    public final View event5Container;
    public final ImageView ivBack;
    public final TextView tvTitle;
    public final TextView tvNoData;
    public final RecyclerView rvBook;

    public ActivityBookBinding(DataBindingComponent bindingComponent, View root) {
        // The id at position i is read by view(i), so event5Container gets R.id.event5, and
        // rvBook, which is ids[4], comes from slot 5.
        super(bindingComponent, root, R.id.event5, R.id.ivBack, R.id.tvTitle, R.id.tvNoData, R.id.rvBook);
        event5Container = view(0);
        ivBack = view(1);
        tvTitle = view(2);
        tvNoData = view(3);
        rvBook = view(4);
    }
}
