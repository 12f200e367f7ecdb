/*
 * Shows the detail page for one phonetic symbol: a bracketed title, an image, a description and a
 * list of sample words, with buttons to step to neighbouring symbols and to play audio. The symbol
 * string arrives under the "data" argument set by newInstance. initView resolves it through
 * PhoneticProvider, wires the buttons and the word list, and hands the detail to
 * updateViewContent, which redraws everything from it. mCurShowPhonetic is the shared cursor: next
 * and previous move it through PhoneticSelector and redraw, and the play button pronounces the
 * detail it selected. Two audio players are obtained lazily on first use, with listeners that swap
 * the play icon or highlight the playing word, and both are torn down in onDestroyView.
 */
package com.valtaza.calritia.lib.ui;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import bd.fy.zhishi.R;

import com.bumptech.glide.Glide;
import com.valtaza.calritia.lib.model.EnAudioPlayer;
import com.valtaza.calritia.lib.model.PhoneticProvider;
import com.valtaza.calritia.lib.model.PhoneticSelector;
import com.valtaza.calritia.lib.model.Pronouncer;
import com.valtaza.calritia.lib.model.bean.PhoneticDetail;

import app.databinding.FragmentEdPhoneticDetailBinding;

import calritia.adapter.PhoneticWordAdapter;

import com.chad.library.adapter.base.BaseQuickAdapter;

import stark.common.basic.base.BaseNoModelFragment;
import stark.common.basic.event.EventStatProxy;
import stark.common.basic.sound.SimpleAudioPlayer;
import stark.common.basic.utils.FastClickUtil;

public class PhoneticDetailFragment extends BaseNoModelFragment<FragmentEdPhoneticDetailBinding> {

    private PhoneticDetail mCurShowPhoneticDetail;
    /**
     * Key of the symbol currently shown; it must change together with mCurShowPhoneticDetail
     * because next, previous and the prev/next button state all read it.
     */
    private String mCurShowPhonetic;

    /**
     * Stores the symbol under the "data" key that initView reads back; passing it in the arguments
     * Bundle lets the fragment be recreated with the same symbol.
     */
    public static PhoneticDetailFragment newInstance(String p_phoneticStr) {
        PhoneticDetailFragment fragment = new PhoneticDetailFragment();
        Bundle args = new Bundle();
        args.putString("data", p_phoneticStr);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Both players stay null until first played; the stop methods null them again, so a later play
     * obtains a player and attaches a listener anew.
     */
    private EnAudioPlayer mAudioPlayer;
    private PhoneticWordAdapter mWordSampleAdapter;
    /**
     * Sample whose audio was last requested; the pronouncer listener compares it with the
     * adapter's playingWord to decide whether a redraw is needed.
     */
    private PhoneticDetail.WordSample mPlayingWord;
    private Pronouncer mPronouncer;

    @Override
    public void initView() {

        EventStatProxy.getInstance().statEvent1(getActivity(), mDataBinding.pageView);

        Bundle arguments = getArguments();
        // Without arguments, or with an empty symbol, the method returns before any listener or
        // adapter is set, so updateViewContent is never reached and the page stays unfilled.
        if (arguments == null) {
            return;
        }
        mCurShowPhonetic = arguments.getString("data");
        if (TextUtils.isEmpty(mCurShowPhonetic)) {
            return;
        }
        mCurShowPhoneticDetail = PhoneticProvider.getPhoneticDetail(mCurShowPhonetic);
        // The fragment itself is the click listener for all three buttons, and it tells them apart
        // in onClickCallback.
        mDataBinding.playButton.setOnClickListener(this);
        mDataBinding.prevButton.setOnClickListener(this);
        mDataBinding.nextButton.setOnClickListener(this);

        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        mDataBinding.wordSampleRecycler.setLayoutManager(layoutManager);
        mWordSampleAdapter = new PhoneticWordAdapter();
        // Only the ivVoice view inside each row reports child clicks, which arrive in
        // onItemChildClick.
        mWordSampleAdapter.addChildClickViewIds(R.id.ivVoice);
        mWordSampleAdapter.setOnItemChildClickListener(this);
        mDataBinding.wordSampleRecycler.setAdapter(mWordSampleAdapter);
        updateViewContent(mCurShowPhoneticDetail);
    }

    private void updateViewContent(PhoneticDetail item) {
        // Scrolls back to the top first, so moving to another symbol does not keep the previous
        // page's scroll position.
        mDataBinding.scrollView.scrollTo(0, 0);
        // Example: a title x is shown as [x].
        mDataBinding.titleText.setText(new StringBuilder("[").append(item.title).append("]").toString());
        mDataBinding.phoneticImage.setImageBitmap(PhoneticProvider.getPhoneticImg(item.id));
        mDataBinding.descText.setText(item.desc);
        // setNewInstance replaces the whole sample list with the new detail's wordBeans.
        mWordSampleAdapter.setNewInstance(item.wordBeans);

        // Button state is computed from the current symbol key, so at either end of the selector's
        // order the matching button is disabled.
        boolean hasPre = PhoneticSelector.getInstance().hasPre(mCurShowPhonetic);
        boolean hasNext = PhoneticSelector.getInstance().hasNext(mCurShowPhonetic);
        mDataBinding.prevButton.setEnabled(hasPre);
        mDataBinding.nextButton.setEnabled(hasNext);
    }

    @Override
    public void initData() {

    }

    @Override
    public void onClickCallback(View view) {
        // Only the play button is throttled by FastClickUtil; prev and next react to every tap.
        if (view == mDataBinding.playButton) {
            if (FastClickUtil.isFastClick()) {
                return;
            }
            playPhoneticAudio();
        } else if (view == mDataBinding.prevButton) {
            previous();
        } else if (view == mDataBinding.nextButton) {
            next();
        }
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        super.onItemChildClick(adapter, view, position);
        // The tapped row's sample is looked up by adapter position and played.
        playWordAudio(mWordSampleAdapter.getItem(position));
    }

    @Override
    public int onCreate() {
        return R.layout.fragment_ed_phonetic_detail;
    }

    @Override
    public void onDestroyView() {
        // Both players are released and let go of their listeners here, so callbacks cannot reach
        // views that no longer exist.
        super.onDestroyView();
        stopPhoneticAudio();
        stopWordAudio();
    }

    private void next() {
        // An empty result means there is no following symbol and the page is left unchanged;
        // otherwise the cursor is updated before the redraw because updateViewContent reads it for
        // the button state.
        String next = PhoneticSelector.getInstance().getNext(mCurShowPhonetic);
        if (TextUtils.isEmpty(next)) {
            return;
        }
        mCurShowPhonetic = next;
        mCurShowPhoneticDetail = PhoneticProvider.getPhoneticDetail(mCurShowPhonetic);
        updateViewContent(mCurShowPhoneticDetail);
    }

    private void previous() {
        // Mirrors next: an empty result from getPre leaves the page as it is.
        String pre = PhoneticSelector.getInstance().getPre(mCurShowPhonetic);
        if (TextUtils.isEmpty(pre)) {
            return;
        }
        mCurShowPhonetic = pre;
        mCurShowPhoneticDetail = PhoneticProvider.getPhoneticDetail(mCurShowPhonetic);
        updateViewContent(mCurShowPhoneticDetail);
    }

    private void playPhoneticAudio() {
        // The listener is attached only when the player is first obtained; the isAdded checks keep
        // callbacks from touching the binding once the fragment is no longer attached.
        if (mAudioPlayer == null) {
            mAudioPlayer = EnAudioPlayer.getInstance();
            mAudioPlayer.setListener(new SimpleAudioPlayer.IListener() {
                @Override
                public void onPlayStart() {
                    if (!isAdded()) {
                        return;
                    }

                    // While audio plays, Glide shows an animated GIF on the button; both end and
                    // error restore the static icon.
                    Glide.with(mDataBinding.playButton).asGif()
                            .load(R.drawable.ic_ed_playing).into(mDataBinding.playButton);
                }

                @Override
                public void onPlayEnd() {
                    if (!isAdded()) {
                        return;
                    }

                    mDataBinding.playButton.setImageResource(R.drawable.ic_ed_voice_s);
                }

                @Override
                public void onPlayErr() {
                    onPlayEnd();
                }
            });
        }
        // The symbol's title, not its id, is what gets pronounced.
        mAudioPlayer.playPhonetic(mCurShowPhoneticDetail.title);
    }

    private void playWordAudio(PhoneticDetail.WordSample wordSample) {
        // Set before playback so that the onPlayStart callback highlights this sample.
        mPlayingWord = wordSample;
        if (mPronouncer == null) {
            mPronouncer = Pronouncer.getInstance();
            mPronouncer.setListener(new Pronouncer.PlayListener() {
                @Override
                public void onPlayStart() {
                    // The adapter is redrawn only when the highlighted word actually changes;
                    // tapping the sample that is already highlighted triggers no second full
                    // refresh.
                    if (mWordSampleAdapter.playingWord != mPlayingWord) {
                        mWordSampleAdapter.playingWord = mPlayingWord;
                        mWordSampleAdapter.notifyDataSetChanged();
                    }
                }

                @Override
                public void onPlayComplete() {
                    // Completion and error both clear the highlight, again redrawing only if
                    // something was highlighted.
                    if (mWordSampleAdapter.playingWord != null) {
                        mWordSampleAdapter.playingWord = null;
                        mWordSampleAdapter.notifyDataSetChanged();
                    }
                }

                @Override
                public void onPlayErr() {
                    onPlayComplete();
                }
            });
        }
        mPronouncer.playByEn(mPlayingWord.content);
    }

    private void stopPhoneticAudio() {
        if (mAudioPlayer != null) {
            // After release the listener is detached and the field nulled, so a later
            // playPhoneticAudio call obtains the player again and attaches a fresh listener.
            mAudioPlayer.release();
            mAudioPlayer.setListener(null);
            mAudioPlayer = null;
        }
    }

    private void stopWordAudio() {
        if (mPronouncer != null) {
            // Same teardown order as the phonetic player: stop, detach the listener, then drop the
            // reference.
            mPronouncer.stop();
            mPronouncer.setListener(null);
            mPronouncer = null;
        }
    }
}
