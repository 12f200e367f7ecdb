/*
 * Maps this module's 22 layouts to their generated data-binding classes. INTERNAL_LAYOUT_ID_LOOKUP
 * turns an R.layout id into a local code from 1 to 22. getDataBinder switches on that code, checks
 * that the root view carries the exact tag string expected for that layout, and only then builds
 * the matching binding. InnerLayoutIdLookup maps the other way, from tag string to layout id, and
 * InnerBrLookup maps binding-variable ids to names. Layouts missing from these tables give null or
 * 0, and collectDependencies names three other mappers for layouts handled elsewhere.
 */
package com.valtaza.calritia.lib;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import bd.fy.zhishi.R;

import app.databinding.ContentTextBinding;
import app.databinding.ExamAnswerBinding;
import app.databinding.ExamQuestionBinding;
import app.databinding.FragmentEdPhoneticCompareBinding;
import app.databinding.FragmentEdPhoneticCompareDetailBinding;
import app.databinding.FragmentEdPhoneticDetailBinding;
import app.databinding.FragmentEdPhoneticListBinding;
import app.databinding.FragmentEdRememberWordBinding;
import app.databinding.ActivityEdStarBinding;
import app.databinding.ActivityEdWordListBinding;
import app.databinding.ActivityEdWordListenBinding;
import app.databinding.FragmentEdLetterBinding;
import app.databinding.FrameTitleBinding;
import app.databinding.ResultBinding;
import app.databinding.WordListBinding;
import app.databinding.PhoneticWordBinding;
import app.databinding.PlayImageBinding;
import app.databinding.WordDetailBinding;
import app.databinding.LayoutEdRememberWordBinding;
import app.databinding.LayoutEdRetBinding;
import app.databinding.LayoutEdTopTitleBinding;
import app.databinding.LayoutEdZwSelWordBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Several layouts use binding classes whose names do not follow the layout file, for example
 * activity_ed_base_test uses ExamQuestionBinding. The constants, both lookup tables and the switch
 * must therefore change together when a layout is added or renamed.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Codes start at 1 because SparseIntArray.get returns 0 for a missing key, so 0 means the layout
   * is not handled by this mapper.
   */
  private static final int LAYOUT_ACTIVITYEDBASETEST = 1;

  private static final int LAYOUT_ACTIVITYEDLOOKEXPLAIN = 2;

  private static final int LAYOUT_ACTIVITYEDREMEMBERWORD = 3;

  private static final int LAYOUT_ACTIVITYEDRET = 4;

  private static final int LAYOUT_ACTIVITYEDSTAR = 5;

  private static final int LAYOUT_ACTIVITYEDWORDLIST = 6;

  private static final int LAYOUT_ACTIVITYEDWORDLISTEN = 7;

  private static final int LAYOUT_FRAGMENTEDLETTER = 8;

  private static final int LAYOUT_FRAGMENTEDPHONETICCOMPARE = 9;

  private static final int LAYOUT_FRAGMENTEDPHONETICCOMPAREDETAIL = 10;

  private static final int LAYOUT_FRAGMENTEDPHONETICDETAIL = 11;

  private static final int LAYOUT_FRAGMENTEDPHONETICLIST = 12;

  private static final int LAYOUT_FRAGMENTEDREMEMBERWORD = 13;

  private static final int LAYOUT_FRAGMENTEDWORDLIST = 14;

  private static final int LAYOUT_LAYOUTEDFILLWORD = 15;

  private static final int LAYOUT_LAYOUTEDLEARNWORD = 16;

  private static final int LAYOUT_LAYOUTEDLISTENTEST = 17;

  private static final int LAYOUT_LAYOUTEDLOOKANSWER = 18;

  private static final int LAYOUT_LAYOUTEDREMEMBERWORD = 19;

  private static final int LAYOUT_LAYOUTEDRET = 20;

  private static final int LAYOUT_LAYOUTEDTOPTITLE = 21;

  /**
   * Highest code; it equals the capacity of 22 given to both lookup tables.
   */
  private static final int LAYOUT_LAYOUTEDZWSELWORD = 22;

  /**
   * Keyed by R.layout id, valued by local code; filled once by the static block when the class
   * loads.
   */
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(22);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_ed_base_test, LAYOUT_ACTIVITYEDBASETEST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_ed_look_explain, LAYOUT_ACTIVITYEDLOOKEXPLAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_ed_remember_word, LAYOUT_ACTIVITYEDREMEMBERWORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_ed_ret, LAYOUT_ACTIVITYEDRET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_ed_star, LAYOUT_ACTIVITYEDSTAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_ed_word_list, LAYOUT_ACTIVITYEDWORDLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_ed_word_listen, LAYOUT_ACTIVITYEDWORDLISTEN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_ed_letter, LAYOUT_FRAGMENTEDLETTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_ed_phonetic_compare, LAYOUT_FRAGMENTEDPHONETICCOMPARE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_ed_phonetic_compare_detail, LAYOUT_FRAGMENTEDPHONETICCOMPAREDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_ed_phonetic_detail, LAYOUT_FRAGMENTEDPHONETICDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_ed_phonetic_list, LAYOUT_FRAGMENTEDPHONETICLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_ed_remember_word, LAYOUT_FRAGMENTEDREMEMBERWORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_ed_word_list, LAYOUT_FRAGMENTEDWORDLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_ed_fill_word, LAYOUT_LAYOUTEDFILLWORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_ed_learn_word, LAYOUT_LAYOUTEDLEARNWORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_ed_listen_test, LAYOUT_LAYOUTEDLISTENTEST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_ed_look_answer, LAYOUT_LAYOUTEDLOOKANSWER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_ed_remember_word, LAYOUT_LAYOUTEDREMEMBERWORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_ed_ret, LAYOUT_LAYOUTEDRET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_ed_top_title, LAYOUT_LAYOUTEDTOPTITLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_ed_zw_sel_word, LAYOUT_LAYOUTEDZWSELWORD);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // For example, a layout id owned by a dependency mapper is absent here, so get returns 0, the
    // block is skipped and null is returned at the end.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The root of the inflated layout must carry a tag before any case is tried; a null tag
      // throws here rather than returning null.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each case accepts only the one tag string for its layout and throws otherwise, so a view
      // is never given a binding of the wrong class.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYEDBASETEST: {
          // equals is called on the string literal, so a tag that is not a String fails the test
          // and reaches the throw below.
          if ("layout/activity_ed_base_test_0".equals(tag)) {
            return new ExamQuestionBinding(component, view);
          }
          // Reached when the code matched but the tag did not, such as a tag from another layout
          // file; the message includes the tag that was received.
          throw new IllegalArgumentException("The tag for activity_ed_base_test is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYEDLOOKEXPLAIN: {
          if ("layout/activity_ed_look_explain_0".equals(tag)) {
            return new ExamAnswerBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_ed_look_explain is invalid. Received: " + tag);
        }
        // Code 3 is bound by FrameTitleBinding; code 19, a different file with a similar name,
        // uses LayoutEdRememberWordBinding.
        case  LAYOUT_ACTIVITYEDREMEMBERWORD: {
          if ("layout/activity_ed_remember_word_0".equals(tag)) {
            return new FrameTitleBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_ed_remember_word is invalid. Received: " + tag);
        }
        // Code 4 maps to ResultBinding and code 20 to LayoutEdRetBinding, although both layout
        // names end in ret.
        case  LAYOUT_ACTIVITYEDRET: {
          if ("layout/activity_ed_ret_0".equals(tag)) {
            return new ResultBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_ed_ret is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYEDSTAR: {
          if ("layout/activity_ed_star_0".equals(tag)) {
            return new ActivityEdStarBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_ed_star is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYEDWORDLIST: {
          if ("layout/activity_ed_word_list_0".equals(tag)) {
            return new ActivityEdWordListBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_ed_word_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYEDWORDLISTEN: {
          if ("layout/activity_ed_word_listen_0".equals(tag)) {
            return new ActivityEdWordListenBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_ed_word_listen is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTEDLETTER: {
          if ("layout/fragment_ed_letter_0".equals(tag)) {
            return new FragmentEdLetterBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_ed_letter is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTEDPHONETICCOMPARE: {
          if ("layout/fragment_ed_phonetic_compare_0".equals(tag)) {
            return new FragmentEdPhoneticCompareBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_ed_phonetic_compare is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTEDPHONETICCOMPAREDETAIL: {
          if ("layout/fragment_ed_phonetic_compare_detail_0".equals(tag)) {
            return new FragmentEdPhoneticCompareDetailBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_ed_phonetic_compare_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTEDPHONETICDETAIL: {
          if ("layout/fragment_ed_phonetic_detail_0".equals(tag)) {
            return new FragmentEdPhoneticDetailBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_ed_phonetic_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTEDPHONETICLIST: {
          if ("layout/fragment_ed_phonetic_list_0".equals(tag)) {
            return new FragmentEdPhoneticListBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_ed_phonetic_list is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTEDREMEMBERWORD: {
          if ("layout/fragment_ed_remember_word_0".equals(tag)) {
            return new FragmentEdRememberWordBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_ed_remember_word is invalid. Received: " + tag);
        }
        // Code 14 is bound by WordListBinding, while code 6, activity_ed_word_list, uses
        // ActivityEdWordListBinding.
        case  LAYOUT_FRAGMENTEDWORDLIST: {
          if ("layout/fragment_ed_word_list_0".equals(tag)) {
            return new WordListBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_ed_word_list is invalid. Received: " + tag);
        }
        // Codes 15 to 18 use ContentTextBinding, PhoneticWordBinding, PlayImageBinding and
        // WordDetailBinding, none of which are named after their layouts.
        case  LAYOUT_LAYOUTEDFILLWORD: {
          if ("layout/layout_ed_fill_word_0".equals(tag)) {
            return new ContentTextBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_ed_fill_word is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTEDLEARNWORD: {
          if ("layout/layout_ed_learn_word_0".equals(tag)) {
            return new PhoneticWordBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_ed_learn_word is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTEDLISTENTEST: {
          if ("layout/layout_ed_listen_test_0".equals(tag)) {
            return new PlayImageBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_ed_listen_test is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTEDLOOKANSWER: {
          if ("layout/layout_ed_look_answer_0".equals(tag)) {
            return new WordDetailBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_ed_look_answer is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTEDREMEMBERWORD: {
          if ("layout/layout_ed_remember_word_0".equals(tag)) {
            return new LayoutEdRememberWordBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_ed_remember_word is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTEDRET: {
          if ("layout/layout_ed_ret_0".equals(tag)) {
            return new LayoutEdRetBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_ed_ret is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTEDTOPTITLE: {
          if ("layout/layout_ed_top_title_0".equals(tag)) {
            return new LayoutEdTopTitleBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_ed_top_title is invalid. Received: " + tag);
        }
        // Last case, code 22. A code in range without a matching case would fall out of the switch
        // and return null.
        case  LAYOUT_LAYOUTEDZWSELWORD: {
          if ("layout/layout_ed_zw_sel_word_0".equals(tag)) {
            return new LayoutEdZwSelWordBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_ed_zw_sel_word is invalid. Received: " + tag);
        }
      }
    }
    // Null tells the caller that this mapper has no binding for the layout.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Overload for a layout that yields several root views; a null or empty array returns null
    // before any lookup.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is checked, and it must be present even though no case reads it.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // The switch has no cases, so once the tag check passes this overload always returns null.
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag gives 0, the same result as an unknown tag.
    if (tag == null) {
      return 0;
    }
    // Exact match only: "layout/layout_ed_ret_0" gives R.layout.layout_ed_ret, but
    // "layout/layout_ed_ret" without the _0 suffix gives 0.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // Checking for null before unboxing avoids a NullPointerException on a missing key.
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // The only entry is id 0, mapped to "_all"; any other id gives null because SparseArray.get
    // returns null for a missing key.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 3 matches the three mappers added, and new instances are created on every call.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(3);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.valtaza.common.res.DataBinderMapperImpl());
    result.add(new stark.common.basic.DataBinderMapperImpl());
    return result;
  }

  public static class InnerBrLookup {
    public static final SparseArray<String> sKeys = new SparseArray<String>(1);

    static {
      sKeys.put(0, "_all");
    }
  }

  /**
   * The reverse of the switch, read by getLayoutId; its keys must stay identical to the tag
   * strings the switch compares against.
   */
  public static class InnerLayoutIdLookup {
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(22);

    static {
      sKeys.put("layout/activity_ed_base_test_0", R.layout.activity_ed_base_test);
      sKeys.put("layout/activity_ed_look_explain_0", R.layout.activity_ed_look_explain);
      sKeys.put("layout/activity_ed_remember_word_0", R.layout.activity_ed_remember_word);
      sKeys.put("layout/activity_ed_ret_0", R.layout.activity_ed_ret);
      sKeys.put("layout/activity_ed_star_0", R.layout.activity_ed_star);
      sKeys.put("layout/activity_ed_word_list_0", R.layout.activity_ed_word_list);
      sKeys.put("layout/activity_ed_word_listen_0", R.layout.activity_ed_word_listen);
      sKeys.put("layout/fragment_ed_letter_0", R.layout.fragment_ed_letter);
      sKeys.put("layout/fragment_ed_phonetic_compare_0", R.layout.fragment_ed_phonetic_compare);
      sKeys.put("layout/fragment_ed_phonetic_compare_detail_0", R.layout.fragment_ed_phonetic_compare_detail);
      sKeys.put("layout/fragment_ed_phonetic_detail_0", R.layout.fragment_ed_phonetic_detail);
      sKeys.put("layout/fragment_ed_phonetic_list_0", R.layout.fragment_ed_phonetic_list);
      sKeys.put("layout/fragment_ed_remember_word_0", R.layout.fragment_ed_remember_word);
      sKeys.put("layout/fragment_ed_word_list_0", R.layout.fragment_ed_word_list);
      sKeys.put("layout/layout_ed_fill_word_0", R.layout.layout_ed_fill_word);
      sKeys.put("layout/layout_ed_learn_word_0", R.layout.layout_ed_learn_word);
      sKeys.put("layout/layout_ed_listen_test_0", R.layout.layout_ed_listen_test);
      sKeys.put("layout/layout_ed_look_answer_0", R.layout.layout_ed_look_answer);
      sKeys.put("layout/layout_ed_remember_word_0", R.layout.layout_ed_remember_word);
      sKeys.put("layout/layout_ed_ret_0", R.layout.layout_ed_ret);
      sKeys.put("layout/layout_ed_top_title_0", R.layout.layout_ed_top_title);
      sKeys.put("layout/layout_ed_zw_sel_word_0", R.layout.layout_ed_zw_sel_word);
    }
  }
}
