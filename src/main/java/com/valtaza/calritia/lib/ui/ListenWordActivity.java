/*
 * Plays the learned words one after another. For each word it shows the position, spelling,
 * phonetic and first meaning, while ListenWordPresenter drives the sequence. The activity forwards
 * the play/pause button, the repeat switch and its own resume/pause events to the presenter. The
 * presenter calls back through onPauseStatusChanged, onPlayWord and onPlayAllWordFinish to update
 * the screen. When repeat is off, the screen closes itself two seconds after the last word.
 */
package com.valtaza.calritia.lib.ui;

import android.view.View;
import android.widget.CompoundButton;

import app.databinding.ActivityEdWordListenBinding;

import bd.fy.zhishi.R;

import com.valtaza.calritia.lib.EdSoundManager;
import com.valtaza.calritia.lib.model.bean.EnWord;
import com.valtaza.calritia.lib.model.util.CalriTiaUtil;

import stark.common.basic.base.BaseMvpActivity;
import stark.common.basic.base.IView;
import stark.common.basic.utils.StatusBarUtils;

public class ListenWordActivity
    extends BaseMvpActivity<ListenWordPresenter, ActivityEdWordListenBinding>
    implements ListenWordView {

  @Override
  public ListenWordPresenter createPresenter() {
    return new ListenWordPresenter();
  }

  @Override
  public IView getIView() {
    return this;
  }

  @Override
  public void initData() {
    // Posting runs start() in a later main-thread pass instead of inside initData.
    // presenter.onResume() also calls next(), but that call returns while the presenter is still
    // paused, so this posted start() is what plays the first word.
    mDataBinding.playButton.post(new Runnable() {
      @Override
      public void run() {
        mPresenter.start();
      }
    });
  }

  @Override
  public void initView() {
    mDataBinding.topTitleLayout.backButton.setOnClickListener(v -> onBackPressed());
    mDataBinding.topTitleLayout.titleText.setText(R.string.ed_listen_word);

    // Clicks are routed through onClickCallback, which toggles between start and pause.
    mDataBinding.playButton.setOnClickListener(this);
    mDataBinding.recycleSwitch.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        // The presenter reads this flag only when the index runs past the end of the list, so
        // changing it mid-list takes effect at the wrap point.
        mPresenter.setRecyclePlay(isChecked);
      }
    });
  }

  @Override
  public void onClickCallback(View v) {
    if (v == mDataBinding.playButton) {
      if (mPresenter.isPaused()) {
        mPresenter.start();
      } else {
        // pause() only sets a flag. The word already sounding finishes, and the delayed step after
        // it returns without advancing.
        mPresenter.pause();
      }
    }
  }

  @Override
  public int onCreate() {
    StatusBarUtils.setSystemStatusTextColor(true, this);
    return R.layout.activity_ed_word_listen;
  }

  @Override
  public void onPauseStatusChanged(boolean isPaused) {
    if (isPaused) {
      mDataBinding.playButton.setText(R.string.ed_start);
    } else {
      mDataBinding.playButton.setText(R.string.ed_pause);
    }
  }

  @Override
  public void onPlayWord(EnWord word, int index, int total) {
    // The index is 1-based, so the third of ten words shows "3/10".
    mDataBinding.indexText.setText(index + "/" + total);
    mDataBinding.wordText.setText(word.word_name);
    mDataBinding.phoneticText.setText(CalriTiaUtil.getWordPhEn(word));
    EnWord.Mean firstMean = word.getFirstMean();
    // A word with no meaning shows an empty line instead of failing on null.
    mDataBinding.explainText.setText(firstMean != null ? firstMean.getMeanStr() : "");
  }

  @Override
  public void onPlayAllWordFinish() {
    // This callback only arrives when repeat is off. A finish sound plays, then the activity
    // closes 2000 ms later through a runnable posted to the button on the main thread.
    EdSoundManager.getInstance().playFinish();

    mDataBinding.playButton.postDelayed(new Runnable() {
      @Override
      public void run() {
        finish();
      }
    }, 2000);
  }

  @Override
  public void onResume() {
    super.onResume();
    // Clears the presenter's lifecycle pause flag and calls next(). Unless the user has paused,
    // next() advances to the following word rather than replaying the interrupted one.
    mPresenter.onResume();
  }

  @Override
  public void onPause() {
    super.onPause();
    // Sets the lifecycle flag so delayed steps that land while the screen is in the background do
    // nothing.
    mPresenter.onPause();
  }
}
