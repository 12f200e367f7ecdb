/*
 * Steps through every learned word, pronouncing each one. Every completion or error from the
 * Pronouncer schedules a one-second delayed next(), which advances the index, reports the word to
 * the view and pronounces it. Two flags gate each step: isPaused for the user's start/pause and
 * isOnPaused for the host's lifecycle, and next() returns if either is set. Delayed steps use the
 * presenter itself as the handler token, so each next() cancels any step still pending. The
 * listener is registered in the constructor and cleared in detachView.
 */
package com.valtaza.calritia.lib.ui;

import androidx.annotation.Keep;
import androidx.core.os.HandlerCompat;

import bd.fy.zhishi.R;

import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.NetworkUtils;
import com.valtaza.calritia.lib.model.EnDataManager;
import com.valtaza.calritia.lib.model.Pronouncer;
import com.valtaza.calritia.lib.model.bean.EnWord;

import com.blankj.utilcode.util.ThreadUtils;

import java.util.List;

import stark.common.basic.base.APresenter;

@Keep
public class ListenWordPresenter
    extends APresenter<ListenWordView>
        implements Pronouncer.PlayListener {

  /**
   * Loaded once at construction, so words learned while this screen is open are not included.
   */
  private List<EnWord> mWordList;
  private EnWord mCurWord;
  /**
   * Starts at -1 so that the first next() moves to index 0.
   */
  private int mCurWordIdx = -1;
  private boolean isRecyclePlay = false;
  private Pronouncer mPronouncer;

  private boolean isPaused = true; //外在暂停或者开始
  private boolean isOnPaused = false; //APP生命周期暂停

  public ListenWordPresenter() {
    mWordList = EnDataManager.getInstance().getAllLearnedWords();
    mPronouncer = Pronouncer.getInstance();
    // Registers this presenter for the completion and error callbacks that drive nextWithDelay.
    mPronouncer.setListener(this);
  }

  @Override
  public void detachView() {
    super.detachView();
    // Stops the sound and drops the listener so that no further callbacks reach a detached view.
    mPronouncer.stop();
    mPronouncer.setListener(null);
  }

  /**
   * Does nothing while either pause flag is set, so delayed calls that land after a pause are
   * dropped. A delayed call still pending when start() or onResume() gets here is cancelled.
   */
  private void next() {
    ThreadUtils.getMainHandler().removeCallbacksAndMessages(this);
    if (isPaused || isOnPaused) {
      return;
    }
    mCurWordIdx++;
    // With three words the index goes 0, 1, 2, and then 3 >= 3. With repeat on it wraps to 0;
    // otherwise the presenter pauses, updates the button label and reports the finish.
    if (mCurWordIdx >= mWordList.size()) {
      if (!isRecyclePlay) {
        isPaused = true;
        view.onPauseStatusChanged(isPaused);
        view.onPlayAllWordFinish();
        return;
      } else {
        mCurWordIdx = 0;
      }
    }
    mCurWord = mWordList.get(mCurWordIdx);
    view.onPlayWord(mCurWord, mCurWordIdx + 1, mWordList.size());

    // Without a network the toast only warns; the pronunciation is still attempted, and an error
    // leads to the next word through onPlayErr.
    if (!NetworkUtils.isConnected()) {
      ToastUtils.showShort(R.string.ed_net_exception);
    }
    Pronouncer.getInstance().playByEn(mCurWord.word_name);
  }

  public void start() {
    // With no learned words, start() leaves isPaused true and sends no view callbacks.
    if (mWordList == null || mWordList.size() == 0) {
      return;
    }
    isPaused = false;
    view.onPauseStatusChanged(isPaused);
    next();
  }

  public void pause() {
    isPaused = true;
    view.onPauseStatusChanged(isPaused);
  }

  public boolean isPaused() {
    return isPaused;
  }

  @Override
  public void onPlayErr() {
    nextWithDelay();
  }

  @Override
  public void onPlayStart() {

  }

  private void nextWithDelay() {
    // Passing this as the token ties the runnable to removeCallbacksAndMessages(this) in next(),
    // so only one step can be pending.
    HandlerCompat.postDelayed(ThreadUtils.getMainHandler(), new Runnable() {
      @Override
      public void run() {
        next();
      }
    }, this, 1000);
  }

  @Override
  public void onPlayComplete() {
    // Leaves a 1000 ms gap between the end of one word and the start of the next.
    nextWithDelay();
  }

  public void setRecyclePlay(boolean recyclePlay) {
    isRecyclePlay = recyclePlay;
  }

  public void onResume() {
    isOnPaused = false;
    next();
  }

  public void onPause() {
    // Only sets the flag; the sound currently playing is not stopped here.
    isOnPaused = true;
  }
}
