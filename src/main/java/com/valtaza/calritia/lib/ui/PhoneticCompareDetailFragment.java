/*
 * Shows two phonetic symbols with text comparing them and plays either one on tap. mIvPlayingView
 * records which of the two icons reflects playback. The EnAudioPlayer listener, attached on the
 * first tap, turns that icon into an animated GIF on start and restores the static icon on end or
 * error. Destroying the view releases the player.
 */
package com.valtaza.calritia.lib.ui;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import app.databinding.FragmentEdPhoneticCompareDetailBinding;

import bd.fy.zhishi.R;

import com.bumptech.glide.Glide;
import com.valtaza.calritia.lib.model.EnAudioPlayer;
import com.valtaza.calritia.lib.model.bean.PhoneticCompare;

import stark.common.basic.base.BaseNoModelFragment;
import stark.common.basic.event.EventStatProxy;
import stark.common.basic.sound.SimpleAudioPlayer;

public class PhoneticCompareDetailFragment extends BaseNoModelFragment<FragmentEdPhoneticCompareDetailBinding> {

  private PhoneticCompare mPhoneticCompare;

  private ImageView mIvPlayingView;
  private EnAudioPlayer mAudioPlayer;

  public static PhoneticCompareDetailFragment newInstance(PhoneticCompare compare) {
    PhoneticCompareDetailFragment fragment = new PhoneticCompareDetailFragment();
    Bundle args = new Bundle();
    args.putSerializable("data", compare);
    fragment.setArguments(args);
    return fragment;
  }

  private void playAudio(String phonetic, ImageView ivPlayButton) {
    // Switching to the other button resets the previous icon at once, because the listener only
    // ever updates the icon tapped most recently.
    if (mIvPlayingView != null && mIvPlayingView != ivPlayButton) {
      mIvPlayingView.setImageResource(R.drawable.ic_ed_voice_s);
    }
    mIvPlayingView = ivPlayButton;

    // The player and its listener are set up once. The listener reads mIvPlayingView at callback
    // time, so it follows whichever icon was tapped last.
    if (mAudioPlayer == null) {
      mAudioPlayer = EnAudioPlayer.getInstance();
      mAudioPlayer.setListener(new SimpleAudioPlayer.IListener() {
        @Override
        public void onPlayStart() {
          // Callbacks can arrive after the fragment is removed; this guard skips image loading for
          // a detached fragment.
          if (!isAdded()) {
            return;
          }
          Glide.with(mIvPlayingView)
              .asGif()
              .load(R.drawable.ic_ed_playing)
              .into(mIvPlayingView);
        }

        @Override
        public void onPlayErr() {
          // An error is shown the same way as a normal end: the static icon comes back.
          onPlayEnd();
        }

        @Override
        public void onPlayEnd() {
          if (!isAdded()) {
            return;
          }
          mIvPlayingView.setImageResource(R.drawable.ic_ed_voice_s);
        }
      });
    }
    mAudioPlayer.playPhonetic(phonetic);
  }

  private void stopAudio() {
    if (mAudioPlayer != null) {
      mAudioPlayer.release();
    }
  }

  @Override
  public int onCreate() {
    return R.layout.fragment_ed_phonetic_compare_detail;
  }

  @Override
  public void initData() {

  }

  @Override
  public void initView() {
    EventStatProxy.getInstance().statEvent1(getActivity(), mDataBinding.ev1Container);
    // Without arguments, the play buttons get no listener, so onClickCallback can never run with
    // mPhoneticCompare still null.
    Bundle args = getArguments();
    if (args == null) {
      return;
    }
    PhoneticCompare compare = (PhoneticCompare) args.getSerializable("data");
    if (compare == null) {
      return;
    }
    mPhoneticCompare = compare;
    // Each symbol is shown in brackets, so a title t appears as "[t]".
    mDataBinding.title1Text.setText("[" + compare.phonetic1.title + "]");
    mDataBinding.title2Text.setText("[" + compare.phonetic2.title + "]");
    mDataBinding.compareText.setText(compare.compareContent);
    mDataBinding.playButton1.setOnClickListener(this);
    mDataBinding.playButton2.setOnClickListener(this);
  }

  @Override
  public void onClickCallback(View v) {
    String phonetic;
    ImageView ivIcon;
    if (v == mDataBinding.playButton1) {
      // The same title text that is displayed is passed to playPhonetic to choose the sound.
      phonetic = mPhoneticCompare.phonetic1.title;
      ivIcon = mDataBinding.voiceIcon1;
    } else if (v == mDataBinding.playButton2) {
      phonetic = mPhoneticCompare.phonetic2.title;
      ivIcon = mDataBinding.voiceIcon2;
    } else {
      return;
    }
    playAudio(phonetic, ivIcon);
  }

  @Override
  public void onDestroyView() {
    super.onDestroyView();
    stopAudio();
  }
}
