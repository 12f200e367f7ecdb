/*
 * Callbacks the presenter uses to give a word list its count and to tell it that the stored data
 * was cleared.
 */
package com.valtaza.calritia.lib.ui;

import androidx.annotation.Keep;
import androidx.lifecycle.Lifecycle;

import com.valtaza.calritia.lib.ui.constant.WordListType;

import stark.common.basic.base.IView;

@Keep
public interface WordListView extends IView {
    @Override
    Lifecycle getLifecycle();

    void onGetWordsNum(int count, WordListType type);

    void onDataCleared();
}
