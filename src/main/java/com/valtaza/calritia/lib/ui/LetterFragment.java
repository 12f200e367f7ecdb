/*
 * Shows the alphabet in a two-column grid and plays a letter's sound when its cell is tapped. The
 * shared audio player is fetched on the first tap and given one listener. That listener highlights
 * the playing letter in the adapter and clears the highlight when playback ends or fails.
 * mPlayingLetter carries the tapped letter into the listener, and the player is released when the
 * fragment's view is destroyed.
 */
package com.valtaza.calritia.lib.ui;

import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;

import app.databinding.LetterFragmentBinding;

import bd.fy.zhishi.R;

import com.valtaza.calritia.lib.model.EnAudioPlayer;
import com.valtaza.calritia.lib.model.LetterProvider;
import com.valtaza.calritia.lib.model.bean.Letter;

import calritia.adapter.LetterAdapter;

import com.chad.library.adapter.base.BaseQuickAdapter;

import stark.common.basic.base.BaseNoModelFragment;
import stark.common.basic.event.EventStatProxy;
import stark.common.basic.sound.SimpleAudioPlayer;

public class LetterFragment extends BaseNoModelFragment<LetterFragmentBinding> {

    private EnAudioPlayer mAudioPlayer;
    private Letter mPlayingLetter;
    public LetterAdapter mLetterAdapter;

    @Override
    public void initView() {
        EventStatProxy.getInstance().statEvent1(getActivity(), mDataBinding.rootLayout);

        GridLayoutManager layoutManager = new GridLayoutManager(getContext(), 2);
        mDataBinding.letterRv.setLayoutManager(layoutManager);
        mLetterAdapter = new LetterAdapter(2);
        mLetterAdapter.setOnItemClickListener(this);
        mLetterAdapter.setNewInstance(LetterProvider.getLetters());
        mDataBinding.letterRv.setAdapter(mLetterAdapter);
    }

    @Override
    public void initData() {

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Releases the player together with the view, since its listener refers to this fragment's
        // adapter.
        stopLetter();
    }

    @Override
    public int onCreate() {
        return R.layout.fragment_ed_letter;
    }

    @Override
    public void onItemClickCallback(BaseQuickAdapter<?, ?> adapter, View view, int position) {
        playLetter(mLetterAdapter.getItem(position));
    }

    private void playLetter(Letter letter) {
        // Recorded before playing so that onPlayStart highlights the letter from the latest tap.
        mPlayingLetter = letter;
        // The listener is registered only once; later taps reuse the same player and listener.
        if (mAudioPlayer == null) {
            mAudioPlayer = EnAudioPlayer.getInstance();
            mAudioPlayer.setListener(new SimpleAudioPlayer.IListener() {
                @Override
                public void onPlayStart() {
                    mLetterAdapter.setSelectedLetter(mPlayingLetter);
                }

                @Override
                public void onPlayEnd() {
                    mLetterAdapter.setSelectedLetter(null);
                }

                @Override
                public void onPlayErr() {
                    mLetterAdapter.setSelectedLetter(null);
                }
            });
        }
        mAudioPlayer.playLetter(letter);
    }

    private void stopLetter() {
        if (mAudioPlayer != null) {
            mAudioPlayer.release();
        }
    }

}
