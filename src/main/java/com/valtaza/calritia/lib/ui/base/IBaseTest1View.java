/*
 * Adds the multiple-choice callbacks to the base test view: a word arriving with its options, and
 * the outcome of a pick.
 */
package com.valtaza.calritia.lib.ui.base;

import androidx.annotation.Keep;
import androidx.lifecycle.Lifecycle;

import com.valtaza.calritia.lib.model.bean.EnWord;

import java.util.List;

@Keep
public interface IBaseTest1View extends IBaseTestView {

    @Override
    Lifecycle getLifecycle();

    void onGetWord(EnWord mCurEnWord, List<EnWord> list);

    void onSelOption(boolean isSel, EnWord word);
}
