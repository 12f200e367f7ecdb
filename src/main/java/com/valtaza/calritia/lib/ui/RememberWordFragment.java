/*
 * Flashcard screen for memorising the day's words: a question card shows the word and its two
 * phonetic spellings, and an answer card also shows the meaning and a star button. Data flows from
 * RememberWordPresenter through the RememberWordView callbacks, which fill both cards and update
 * the progress counter and the star icon; initData asks the presenter for the first word. A flip
 * is two chained rotations: the question card turns to 90 degrees, the cards swap visibility, and
 * the answer card turns from 270 to 360. A card change first asks the presenter for a word, then
 * slides the answer card off sideways to reveal the question card again.
 */
package com.valtaza.calritia.lib.ui;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.view.View;

import bd.fy.zhishi.R;

import com.valtaza.calritia.lib.model.bean.EnWord;
import com.valtaza.calritia.lib.model.util.CalriTiaUtil;

import app.databinding.FragmentEdRememberWordBinding;

import java.util.ArrayList;

import stark.common.basic.base.BaseMvpFragment;
import stark.common.basic.base.IView;
import stark.common.basic.utils.FastClickUtil;

public class RememberWordFragment extends BaseMvpFragment<RememberWordPresenter, FragmentEdRememberWordBinding> implements RememberWordView {
    @Override
    public void initView() {

        ((View) mDataBinding.questionCard.starButton.getParent()).setVisibility(View.GONE);
        // Question-card play and flip buttons are routed through onClickCallback like every other
        // button here.
        mDataBinding.questionCard.enPlayButton.setOnClickListener(this);
        mDataBinding.questionCard.amPlayButton.setOnClickListener(this);
        mDataBinding.questionCard.flipButton.setOnClickListener(this);
        mDataBinding.flipButton.setOnClickListener(this);
        // The question card starts with its flip button shown and its meaning hidden; the answer
        // card, set up below, is the opposite, so only the answer reveals the meaning.
        mDataBinding.questionCard.flipButton.setVisibility(View.VISIBLE);
        mDataBinding.questionCard.meaningLayout.setVisibility(View.GONE);

        mDataBinding.answerCard.enPlayButton.setOnClickListener(this);
        mDataBinding.answerCard.amPlayButton.setOnClickListener(this);
        mDataBinding.answerCard.starButton.setOnClickListener(this);
        mDataBinding.nextCardButton.setOnClickListener(this);
        mDataBinding.prevCardButton.setOnClickListener(this);
        mDataBinding.answerCard.flipButton.setVisibility(View.GONE);
        mDataBinding.answerCard.meaningLayout.setVisibility(View.VISIBLE);
    }

    @Override
    public void initData() {
        // Words arrive later through onGetNextWord once the presenter has loaded them.
        mPresenter.getFirstWord();
    }

    @Override
    public void onClickCallback(View view) {
        // Every button here, including flips and card changes, is ignored during FastClickUtil's
        // fast-click window.
        if (FastClickUtil.isFastClick()) {
            return;
        }
        if (view == mDataBinding.questionCard.enPlayButton || view == mDataBinding.answerCard.enPlayButton) {
            mPresenter.playByEn();
        } else if (view == mDataBinding.questionCard.amPlayButton || view == mDataBinding.answerCard.amPlayButton) {
            mPresenter.playByAm();
        } else if (view == mDataBinding.questionCard.flipButton || view == mDataBinding.flipButton) {
            // Either flip button starts the two-step rotation from the question card to the answer
            // card.
            startRotateAnim(true);
        } else if (view == mDataBinding.answerCard.starButton) {
            mPresenter.clickStar();
        } else if (view == mDataBinding.nextCardButton) {
            // The presenter is advanced before the answer card starts sliding out to the left.
            mPresenter.next();
            startMoveAnim(true);
        } else if (view == mDataBinding.prevCardButton) {
            mPresenter.next();
            startMoveAnim(false);
        }
    }

    @Override
    public RememberWordPresenter createPresenter() {
        return new RememberWordPresenter();
    }

    @Override
    public IView getIView() {
        return this;
    }


    @Override
    public int onCreate() {
        return R.layout.fragment_ed_remember_word;
    }

    @Override
    public void onGetNextWord(EnWord word) {
        // Each new word is spoken through playByEn as soon as it is shown.
        mPresenter.playByEn();

        // Both cards get the same word and phonetics; only the answer card gets the meaning, with
        // each meaning on its own line.
        mDataBinding.questionCard.wordText.setText(word.word_name);
        mDataBinding.questionCard.enPhoneticText.setText(CalriTiaUtil.getWordPhEn(word));
        mDataBinding.questionCard.amPhoneticText.setText(CalriTiaUtil.getWordPhAm(word));

        mDataBinding.answerCard.wordText.setText(word.word_name);
        mDataBinding.answerCard.enPhoneticText.setText(CalriTiaUtil.getWordPhEn(word));
        mDataBinding.answerCard.amPhoneticText.setText(CalriTiaUtil.getWordPhAm(word));

        mDataBinding.answerCard.meaningText.setText(CalriTiaUtil.getMeanStr(word.getMeanList(), "\n"));
    }

    @Override
    public void onFinishAllWord(ArrayList<Integer> noDoAnswerWordIdArrList, int correctRate) {
        // The unanswered ids and the correct rate are not used; the presenter restarts the list,
        // so the cards loop.
        mPresenter.replay();
    }

    @Override
    public void onUpdateNum(int curIdx, int total) {
        // Example: curIdx 3 and total 20 show as 3/20.
        mDataBinding.progressText.setText(new StringBuilder().append(curIdx).append("/").append(total).toString());
    }

    @Override
    public void onWordStarOrNot(boolean isStared) {
        // A filled star marks a starred word and an outline star an unstarred one.
        mDataBinding.answerCard.starButton.setImageResource(isStared ? R.drawable.ic_ed_star_s : R.drawable.ic_ed_star_n);
    }

    private void startRotateAnim(boolean isToAnswer) {
        // Camera distance is scaled by screen density so the 3D flip looks alike across screens;
        // example: at density 3 the distance is 300000.
        float scale = getResources().getDisplayMetrics().density;
        // 加大摄像头距离
        float cameraDis = 100000 * scale;

        View view = null;
        float start = 0, end = 0;
        // The first step turns the question card from 0 to 90 degrees, where it is edge-on; the
        // second turns the answer card from 270 to 360, so it starts edge-on and ends facing the
        // user.
        if (isToAnswer) {
            view = mDataBinding.questionCard.getRoot();
            start = 0;
            end = 90;
        } else {
            view = mDataBinding.answerCard.getRoot();
            start = 270;
            end = 360;
        }
        view.setCameraDistance(cameraDis);
        ObjectAnimator objectAnimator = ObjectAnimator.ofFloat(view, "rotationY", start, end);
        objectAnimator.setDuration(300);

        boolean finalIsToAnswer = isToAnswer;
        objectAnimator.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animator) {
                if (finalIsToAnswer) {
                    // The large flip button is hidden as soon as a flip starts and comes back only
                    // after a card-change slide ends.
                    mDataBinding.flipButton.setVisibility(View.GONE);
                }
            }

            @Override
            public void onAnimationEnd(Animator animator) {
                if (finalIsToAnswer) {
                    // At the edge-on point the question card is hidden and its rotation reset to 0
                    // for its next appearance, the answer card is shown, and the second half
                    // starts as a recursive call with isToAnswer false.
                    mDataBinding.questionCard.getRoot().setVisibility(View.GONE);
                    mDataBinding.questionCard.getRoot().setRotationY(0);
                    mDataBinding.answerCard.getRoot().setVisibility(View.VISIBLE);

                    startRotateAnim(false);
                } else {
                    // Once the answer card faces the user, the hint appears and the word is spoken
                    // again.
                    mDataBinding.hintView.setVisibility(View.VISIBLE);
                    mPresenter.playByEn();
                }
            }

            @Override
            public void onAnimationCancel(Animator animator) {

            }

            @Override
            public void onAnimationRepeat(Animator animator) {

            }
        });
        objectAnimator.start();
    }

    private void startMoveAnim(boolean isNext) {
        // Only the answer card moves, by its own width, to the left for next and to the right
        // otherwise; example: a 1080-pixel-wide card ends at -1080 for next.
        View view = mDataBinding.answerCard.getRoot();
        float width = view.getWidth();
        ObjectAnimator objectAnimator = ObjectAnimator.ofFloat(view, "translationX", 0, isNext ? -width : width);
        objectAnimator.setDuration(300);
        objectAnimator.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animator) {
                // The question card is made visible when the slide starts, so it is revealed as
                // the answer card moves away.
                mDataBinding.questionCard.getRoot().setVisibility(View.VISIBLE);
            }

            @Override
            public void onAnimationEnd(Animator animator) {
                // Translation is reset before hiding, so the answer card is centred again for the
                // next flip; the hint and flip button return to the question state.
                view.setTranslationX(0);
                view.setVisibility(View.GONE);

                mDataBinding.hintView.setVisibility(View.GONE);
                mDataBinding.flipButton.setVisibility(View.VISIBLE);
            }

            @Override
            public void onAnimationCancel(Animator animator) {

            }

            @Override
            public void onAnimationRepeat(Animator animator) {

            }
        });
        objectAnimator.start();
    }
}
