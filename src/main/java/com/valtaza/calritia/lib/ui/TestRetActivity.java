/*
 * Shows the result screen after a word test. It reads the wrongly answered word ids, the total
 * word count and the test kind from the starting intent. From these it shows a percent of right
 * answers plus the right, wrong and total counts. It offers two ways on: "again" restarts the same
 * test kind over the wrong ids only, and "relearn" restarts it without an id list. Either button
 * closes this screen once a test is launched. The screen should be opened through start, since
 * initView reads its extras under the keys start writes.
 */
package com.valtaza.calritia.lib.ui;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import app.databinding.ResultBaseBinding;

import bd.fy.zhishi.R;

import com.blankj.utilcode.util.ToastUtils;
import com.valtaza.calritia.lib.ui.constant.EnPageType;

import java.util.ArrayList;

import stark.common.basic.base.BaseNoModelActivity;
import stark.common.basic.event.EventStatProxy;
import stark.common.basic.utils.IntentUtil;
import stark.common.basic.utils.StatusBarUtils;

public class TestRetActivity extends BaseNoModelActivity<ResultBaseBinding>{

    private ArrayList<Integer> mErrWordIdList;
    private EnPageType mPageType;

    /**
     * count is the total number of words in the round, not the number right; right answers are
     * derived later as count minus the size of errWordIdList.
     */
    public static void start(Context context, EnPageType pageType, ArrayList<Integer> errWordIdList, int
            count) {
        Intent intent = IntentUtil.getIntent(context, TestRetActivity.class);
        intent.putIntegerArrayListExtra("data", errWordIdList);
        intent.putExtra("count", count);
        intent.putExtra("type", pageType);
        context.startActivity(intent);
    }

    @Override
    public void initView() {
        EventStatProxy.getInstance().statEvent1(this, mDataBinding.ev1Container);

        Intent intent = getIntent();
        if (intent == null) {
            return;
        }

        mErrWordIdList = intent.getIntegerArrayListExtra("data");
        int wordCount = intent.getIntExtra("count", 0);
        // A missing type falls back to LEARN_WORD, so the title and both restart switches have a
        // kind to use.
        mPageType = (EnPageType) intent.getSerializableExtra("type");
        if (mPageType == null) {
            mPageType = EnPageType.LEARN_WORD;
        }

        // 标题
        if (mPageType == EnPageType.LEARN_WORD) {
            mDataBinding.titleText.setText(R.string.ed_learn_complete);
        } else {
            mDataBinding.titleText.setText(R.string.ed_lx_complete);
        }

        int errWordCount = mErrWordIdList == null ? 0 : mErrWordIdList.size();
        // For example, count 20 with 5 wrong ids gives 15 right; a null list counts as no wrong
        // answers.
        int rightWordCount = wordCount - errWordCount;

        // 进度条
        int progress = 0;
        if (wordCount > 0) {
            // Float math then truncation: 15 right of 20 gives 75, and 2 of 3 gives 66, not 67; a
            // zero total keeps progress at 0 instead of dividing by zero.
            progress = (int) (rightWordCount * 1.0f / wordCount * 100);
        }
        mDataBinding.returnBarLayout.progressText.setText("" + progress);
        mDataBinding.returnBarLayout.progressView.setProgressNum(progress, 500);

        // 正确答题数
        mDataBinding.returnBarLayout.rightCountText.setText("" + rightWordCount);

        // 错误答题数
        mDataBinding.returnBarLayout.errCountText.setText("" +
                errWordCount);

        // 总题数
        mDataBinding.returnBarLayout.totalCountText.setText("" +
                wordCount);

        // 再来一轮
        mDataBinding.returnBarLayout.againView.setOnClickListener(this);

        // 重新学习
        mDataBinding.returnBarLayout.relearnView.setOnClickListener(this);

        mDataBinding.backHomeText.setOnClickListener(v -> onBackPressed());
    }

    @Override
    public void initData() {

    }

    @Override
    public void onClickCallback(View v) {
        if (v == mDataBinding.returnBarLayout.againView) { // 再来一轮
            // With no wrong ids there is nothing to retry, so a toast shows and this screen stays
            // open.
            if (mErrWordIdList == null || mErrWordIdList.size() == 0) {
                ToastUtils.showShort(R.string.ed_no_err_ques);
                return;
            }
            // The true flag plus the wrong ids start the chosen test for retrying those words; a
            // page type with no case here starts nothing, yet finish below still closes the
            // screen.
            switch (mPageType) {
                case LEARN_WORD:
                    LearnWordActivity.start(this, true, mErrWordIdList);
                    break;
                case FILL_WORD:
                    FillWordActivity.start(this, true, mErrWordIdList);
                    break;
                case LISTEN_TEST:
                    ListenTestActivity.start(this, true, mErrWordIdList);
                    break;
                case ZW_SEL_WORD:
                    ZwSelWordActivity.start(this, true, mErrWordIdList);
                    break;
            }
        } else if (v == mDataBinding.returnBarLayout.relearnView) { // 重新学习
            // Passing false and null starts the test without the wrong-word list.
            switch (mPageType) {
                case LEARN_WORD:
                    LearnWordActivity.start(this, false, null);
                    break;
                case FILL_WORD:
                    FillWordActivity.start(this, false, null);
                    break;
                case LISTEN_TEST:
                    ListenTestActivity.start(this, false, null);
                    break;
                case ZW_SEL_WORD:
                    ZwSelWordActivity.start(this, false, null);
                    break;
            }
        } else {
            // Clicks from any other view end here, so the screen stays open.
            return;
        }
        finish();
    }

    @Override
    public int onCreate() {
        StatusBarUtils.setSystemStatusTextColor(true, this);
        return R.layout.activity_ed_ret;
    }
}
