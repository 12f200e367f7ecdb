/*
 * Callbacks the listen presenter uses to push the play/pause state, the current word with its
 * 1-based position, and the end of the list.
 */
package com.valtaza.calritia.lib.ui;

import androidx.annotation.Keep;
import androidx.lifecycle.Lifecycle;

import com.valtaza.calritia.lib.model.bean.EnWord;

import stark.common.basic.base.IView;

@Keep
public interface ListenWordView extends IView {

  @Override
  Lifecycle getLifecycle();

  void onPauseStatusChanged(boolean isPaused);

  void onPlayWord(EnWord word, int index, int total);

  void onPlayAllWordFinish();
}
