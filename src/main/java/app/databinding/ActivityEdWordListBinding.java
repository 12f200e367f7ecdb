/*
 * Holds the word lists page's views, found once by id: the included title bar's binding, the tabs,
 * their pager and a container.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.viewpager.widget.ViewPager;

import app.binding.ViewsBinding;

import bd.fy.zhishi.R;

import com.google.android.material.tabs.TabLayout;

/**
 * Binds the word lists page, activity_ed_word_list: the title bar over the tabs and their pages.
 */
public class ActivityEdWordListBinding extends ViewsBinding {
    public final TopTitleBinding titleBar;
    public final TabLayout tabLayout;
    public final ViewPager viewPager;
    public final View ev1Container;

    public ActivityEdWordListBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, R.id.topTitle, R.id.tabLayout, R.id.viewPager, R.id.rlEv1Container);
        // include(0) gets the binding that DataBindingUtil holds for, or makes from, the view with
        // id topTitle, so that view must be the root of a bound layout.
        titleBar = include(0);
        tabLayout = view(1);
        viewPager = view(2);
        ev1Container = view(3);
    }
}
