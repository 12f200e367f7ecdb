/*
 * Callbacks the fill-word presenter calls on its screen: one delivers the word, its blanked run
 * and the shuffled options, the other the verdict and the filled-in word.
 */
package com.valtaza.calritia.lib.ui;

import androidx.annotation.Keep;
import androidx.lifecycle.Lifecycle;

import com.valtaza.calritia.lib.model.bean.EnWord;
import com.valtaza.calritia.lib.ui.base.IBaseTestView;

import java.util.List;

@Keep
public interface FillWordView extends IBaseTestView {
    @Override
    Lifecycle getLifecycle();

    void onGetOptions(EnWord rightWord, String rightChar, List<String> optionList);

    void onSelOption(boolean isRight, String filledWordName);
}
