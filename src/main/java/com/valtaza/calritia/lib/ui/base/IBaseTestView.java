/*
 * Callbacks through which a test presenter drives its screen: the progress counter, the next word,
 * its star state, and the end of the test with the ids of words answered wrong.
 */
package com.valtaza.calritia.lib.ui.base;

import androidx.annotation.Keep;
import androidx.lifecycle.Lifecycle;

import com.valtaza.calritia.lib.model.bean.EnWord;

import java.util.ArrayList;

import stark.common.basic.base.IView;

@Keep
public interface IBaseTestView extends IView {

    @Override
    Lifecycle getLifecycle();

    void onFinishAllWord(ArrayList<Integer> errWords, int totalCount);

    void onGetNextWord(EnWord word);

    void onUpdateNum(int curIdx, int totalCount);

    void onWordStarOrNot(boolean isWordStared);
}
