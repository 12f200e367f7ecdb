/*
 * Shows one word's spelling, En and Am phonetics and all its meanings. It can play either
 * pronunciation and lets the user star or unstar the word. The word arrives as the Serializable
 * "data" extra set by start(). The star state at opening is kept in isWordOriStared, and
 * onBackPressed compares it with the current state to decide whether to return the word as a
 * RESULT_OK result.
 */
package com.valtaza.calritia.lib.ui;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import app.databinding.ExamBaseBinding;

import bd.fy.zhishi.R;

import com.valtaza.calritia.lib.model.EnDataManager;
import com.valtaza.calritia.lib.model.Pronouncer;
import com.valtaza.calritia.lib.model.bean.EnWord;
import com.valtaza.calritia.lib.model.util.CalriTiaUtil;

import stark.common.basic.base.BaseNoModelActivity;
import stark.common.basic.event.EventStatProxy;
import stark.common.basic.utils.ActivityUtil;
import stark.common.basic.utils.FastClickUtil;
import stark.common.basic.utils.StatusBarUtils;

public class LookExplainActivity extends BaseNoModelActivity<ExamBaseBinding> {

  private EnWord mWord;

  private boolean isWordOriStared = false;
  private boolean isWordStared = false;

  /**
   * Launches for a result with the given requestCode, so the caller learns when the star state has
   * changed.
   */
  public static void start(Object object, EnWord word, Integer requestCode) {
    Bundle args = new Bundle();
    args.putSerializable("data", word);
    ActivityUtil.startActivityForRet(object, LookExplainActivity.class, args, requestCode);
  }

  @Override
  public void initData() {
    mWord = (EnWord) getIntent().getSerializableExtra("data");
    // With no word, the views stay unfilled and onClickCallback returns early, so the buttons do
    // nothing.
    if (mWord == null) {
      return;
    }
    isWordStared = EnDataManager.getInstance().isWordStared(mWord);
    // Snapshot of the opening state, used on leaving to detect a net change.
    isWordOriStared = isWordStared;
    mDataBinding.lookAnswerLayout.starButton.setImageResource(
        isWordStared ? R.drawable.ic_ed_star_s : R.drawable.ic_ed_star_n);
    mDataBinding.lookAnswerLayout.wordText.setText(mWord.word_name);
    mDataBinding.lookAnswerLayout.phoneticEnText.setText(CalriTiaUtil.getWordPhEn(mWord));
    mDataBinding.lookAnswerLayout.phoneticAmText.setText(CalriTiaUtil.getWordPhAm(mWord));
    // Meanings are joined with newlines, so each one appears on its own line.
    mDataBinding.lookAnswerLayout.meanText.setText(CalriTiaUtil.getMeanStr(mWord.getMeanList(), "\n"));
  }

  @Override
  public void initView() {
    EventStatProxy.getInstance().statEvent1(this, mDataBinding.ev1Container);
    mDataBinding.topTitleLayout.backButton.setOnClickListener(v -> onBackPressed());
    mDataBinding.topTitleLayout.titleText.setText(R.string.ed_look);
    mDataBinding.lookAnswerLayout.enVoiceButton.setOnClickListener(this);
    mDataBinding.lookAnswerLayout.amVoiceButton.setOnClickListener(this);
    mDataBinding.lookAnswerLayout.starButton.setOnClickListener(this);
    mDataBinding.lookAnswerLayout.hiddenView.setVisibility(View.GONE);
  }


  @Override
  public void onClickCallback(View v) {
    if (mWord == null) {
      return;
    }
    // Drops rapid repeat taps, so a double tap cannot star and then unstar the word in one
    // gesture.
    if (FastClickUtil.isFastClick()) {
      return;
    }

    if (v == mDataBinding.lookAnswerLayout.enVoiceButton) {
      Pronouncer.getInstance().playByEn(mWord.word_name);
    } else if (v == mDataBinding.lookAnswerLayout.amVoiceButton) {
      Pronouncer.getInstance().playByAm(mWord.word_name);
    } else if (v == mDataBinding.lookAnswerLayout.starButton) {
      // The change is stored through EnDataManager straight away. The local flag and icon are
      // flipped afterwards to match.
      if (isWordStared) {
        EnDataManager.getInstance().unStarWord(mWord);
      } else {
        EnDataManager.getInstance().starWord(mWord);
      }

      isWordStared = !isWordStared;
      mDataBinding.lookAnswerLayout.starButton.setImageResource(
          isWordStared ? R.drawable.ic_ed_star_s : R.drawable.ic_ed_star_n);
    }
  }

  @Override
  public void onBackPressed() {
    // The title bar's back button also comes here. A result is set only on a net change: starring
    // and then unstarring gives equal flags, so no result is set and the normal back handling
    // runs.
    if (isWordStared != isWordOriStared) {
      Intent intent = new Intent();
      intent.putExtra("data", mWord);
      setResult(RESULT_OK, intent);
      finish();
    } else {
      super.onBackPressed();
    }
  }

  @Override
  public int onCreate() {
    StatusBarUtils.setSystemStatusTextColor(true, this);
    return R.layout.activity_ed_look_explain;
  }
}
