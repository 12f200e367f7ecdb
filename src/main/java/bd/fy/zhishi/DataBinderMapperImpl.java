/*
 * Maps the tag on a layout's root view to the binding class that wraps it. A static block fills a
 * tag table from two parallel arrays, pairing each layout resource with its name in the form
 * "layout/<name>_0". getDataBinder looks up the view's tag in that table, checks it against the
 * requested layout id and constructs the matching binding. getLayoutId answers the reverse lookup
 * from a tag. Only layouts with a single root view get a binding, and 0 is the only BR id with a
 * name.
 */
package bd.fy.zhishi;

import android.util.SparseArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.binding.CameraPageBinding;
import app.binding.CropBaseBinding;
import app.binding.DictPageBinding;
import app.binding.HistoryItemBinding;
import app.binding.HomeBaseBinding;
import app.binding.ImageItemBinding;
import app.binding.ListPageBinding;
import app.binding.NewWordBinding;
import app.binding.PickerDialogBaseBinding;
import app.binding.RecordItemBinding;
import app.binding.SingleTextBinding;
import app.binding.SwitchPageBinding;
import app.binding.TranslatePageBinding;
import app.binding.WordAnswerBaseBinding;
import app.binding.WordDetailBinding;
import app.binding.WordSettingBinding;
import app.databinding.ActivityBookBinding;
import app.databinding.ActivityCalendarBinding;
import app.databinding.ActivityCompletedBinding;

import binding.WrongWordBinding;

import java.util.HashMap;

/**
 * The app's data-binding mapper, as the build would generate it: the binding class of each of the
 * app's layouts, whose roots carry the tag "layout/<name>_0".
 */
public class DataBinderMapperImpl extends DataBinderMapper {
    /**
     * Tag text to layout resource id, filled once when the class loads and only read afterwards.
     */
    private static final HashMap<String, Integer> TAGS = new HashMap<>();
    /**
     * BR id to property name, for convertBrIdToString.
     */
    private static final SparseArray<String> BR_KEYS = new SparseArray<>();

    static {
        // layouts and names are parallel: entry i of each must describe the same layout. The loop
        // runs over layouts.length, so a names array shorter than layouts makes the static
        // initializer throw.
        int[] layouts = {R.layout.fragment_word, R.layout.activity_learn_word, R.layout.activity_completed,
                R.layout.activity_fill_spell, R.layout.activity_explain, R.layout.activity_book,
                R.layout.activity_new_word, R.layout.activity_wrong_word, R.layout.activity_calendar,
                R.layout.activity_word_setting, R.layout.dialog_select, R.layout.activity_translate_res,
                R.layout.activity_crop_pic, R.layout.activity_list_page, R.layout.activity_switch_page,
                R.layout.activity_camera_page, R.layout.item_home, R.layout.item_select_pic, R.layout.item_month,
                R.layout.item_week};
        String[] names = {"fragment_word", "activity_learn_word", "activity_completed", "activity_fill_spell",
                "activity_explain", "activity_book", "activity_new_word", "activity_wrong_word", "activity_calendar",
                "activity_word_setting", "dialog_select", "activity_translate_res", "activity_crop_pic",
                "activity_list_page", "activity_switch_page", "activity_camera_page", "item_home", "item_select_pic",
                "item_month", "item_week"};
        for (int i = 0; i < layouts.length; i++) {
            // For example, "activity_book" becomes the key "layout/activity_book_0", mapped to
            // R.layout.activity_book.
            TAGS.put("layout/" + names[i] + "_0", layouts[i]);
        }
        // Id 0 is the name shared by all properties; no other id is registered.
        BR_KEYS.put(0, "_all");
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        // The tag may be null or not a string. HashMap.get then finds no entry, so an untagged
        // view gets null rather than an exception.
        Object tag = view.getTag();
        Integer tagLayoutId = TAGS.get(tag);
        if (tagLayoutId == null) {
            return null;
        }
        // Comparing the Integer with the int unboxes it, so this compares values. A view tagged
        // for a different known layout is treated as a mismatch and rejected, not silently bound.
        if (tagLayoutId != layoutId) {
            throw new IllegalArgumentException("The tag for layout " + layoutId + " is invalid. Received: " + tag);
        }
        // Each layout gets its own binding class, whose name need not match the layout:
        // fragment_word, for instance, is bound by HomeBaseBinding. A new layout needs an entry in
        // both arrays above and a case here.
        switch (layoutId) {
            case R.layout.fragment_word:
                return new HomeBaseBinding(component, view);
            case R.layout.activity_learn_word:
                return new DictPageBinding(component, view);
            case R.layout.activity_completed:
                return new ActivityCompletedBinding(component, view);
            case R.layout.activity_fill_spell:
                return new WordAnswerBaseBinding(component, view);
            case R.layout.activity_explain:
                return new WordDetailBinding(component, view);
            case R.layout.activity_book:
                return new ActivityBookBinding(component, view);
            case R.layout.activity_new_word:
                return new NewWordBinding(component, view);
            case R.layout.activity_wrong_word:
                return new WrongWordBinding(component, view);
            case R.layout.activity_calendar:
                return new ActivityCalendarBinding(component, view);
            case R.layout.activity_word_setting:
                return new WordSettingBinding(component, view);
            case R.layout.dialog_select:
                return new PickerDialogBaseBinding(component, view);
            case R.layout.activity_translate_res:
                return new TranslatePageBinding(component, view);
            case R.layout.activity_crop_pic:
                return new CropBaseBinding(component, view);
            case R.layout.activity_list_page:
                return new ListPageBinding(component, view);
            case R.layout.activity_switch_page:
                return new SwitchPageBinding(component, view);
            case R.layout.activity_camera_page:
                return new CameraPageBinding(component, view);
            case R.layout.item_home:
                return new HistoryItemBinding(component, view);
            case R.layout.item_select_pic:
                return new ImageItemBinding(component, view);
            case R.layout.item_month:
                return new RecordItemBinding(component, view);
            case R.layout.item_week:
                return new SingleTextBinding(component, view);
            default:
                return null;
        }
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        // Layouts whose root holds several views are never bound here; every call returns null.
        return null;
    }

    @Override
    public int getLayoutId(String tag) {
        // A tag that is not in the table gives 0 in place of a layout id.
        Integer layoutId = TAGS.get(tag);
        return layoutId == null ? 0 : layoutId;
    }

    @Override
    public String convertBrIdToString(int localId) {
        // "_all" for 0 and null for any other id.
        return BR_KEYS.get(localId);
    }
}
