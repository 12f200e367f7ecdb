/*
 * Runs a test that shows a word's first meaning and asks the user to pick the matching word from a
 * list of options. BaseTestActivity supplies the frame: getQuesView inflates the question part,
 * and initRvOption sets up the option list. The WordTestPresenter, built from the intent extras,
 * feeds words through onGetWord and judges picks through onSelOption. When it reports all words
 * done, the wrong ids and word count go to the result screen and this screen closes.
 */
package com.valtaza.calritia.lib.ui;

import android.content.Context;
import android.content.Intent;
import android.graphics.Rect;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import bd.fy.zhishi.R;

import com.valtaza.calritia.lib.model.bean.EnWord;
import com.valtaza.calritia.lib.ui.base.BaseTestActivity;
import com.valtaza.calritia.lib.ui.base.IBaseTest1View;
import com.valtaza.calritia.lib.ui.constant.EnPageType;

import app.databinding.LayoutEdZwSelWordBinding;

import calritia.adapter.ZwSelectWordAdapter;

import java.util.ArrayList;
import java.util.List;

import com.chad.library.adapter.base.BaseQuickAdapter;

import stark.common.basic.base.IView;
import stark.common.basic.utils.IntentUtil;

public class ZwSelWordActivity extends BaseTestActivity<WordTestPresenter> implements IBaseTest1View {

    private ZwSelectWordAdapter mAdapter;

    /**
     * Both extras are read back in createPresenter; the result screen passes true with the wrong
     * ids to retry, or false with null to start over.
     */
    public static void start(Context context, boolean singleWordLoop, ArrayList<Integer> errIdList) {
        Intent intent = IntentUtil.getIntent(context, ZwSelWordActivity.class);
        intent.putExtra("type", singleWordLoop);
        intent.putExtra("data", errIdList);
        context.startActivity(intent);
    }

    @Override
    public WordTestPresenter createPresenter() {
        Intent intent = getIntent();
        boolean singleWordLoop = intent.getBooleanExtra("type", false);
        ArrayList<Integer> errIdList = intent.getIntegerArrayListExtra("data");
        return new WordTestPresenter(singleWordLoop, errIdList);
    }

    @Override
    public IView getIView() {
        return this;
    }

    @Override
    public String getPageTitle() {
        return getString(R.string.ed_zw_sel_word);
    }

    @Override
    public void onGetWord(EnWord correctWord, List<EnWord> optionWordList) {
        // A word without a first meaning shows empty text rather than failing.
        String mean = "";
        if (correctWord.getFirstMean() != null) {
            mean = correctWord.getFirstMean().getMeanStr();
        }
        mSubBinding.meanText.setText(mean);

        // correctWord is set before the new list so that rows are bound knowing the right answer.
        mAdapter.correctWord = correctWord;
        mAdapter.setNewInstance(optionWordList);

        showQuesView();
    }

    /**
     * Assigned in getQuesView; onGetWord relies on that having run first.
     */
    private LayoutEdZwSelWordBinding mSubBinding;

    @Override
    public View getQuesView() {
        mSubBinding = DataBindingUtil.inflate(getLayoutInflater(), R.layout.layout_ed_zw_sel_word, null, false);
        return mSubBinding.getRoot();
    }

    @Override
    public void initRvOption(RecyclerView rvOption) {
        rvOption.setLayoutManager(new LinearLayoutManager(this));
        rvOption.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(Rect outRect, View view, RecyclerView
                    parent, RecyclerView.State state) {
                // The bottom gap between options comes from a dimension resource, already in
                // pixels.
                outRect.set(0, 0, 0, getResources().getDimensionPixelSize(R.dimen.ed_rv_option_interval));
            }
        });
        mAdapter = new ZwSelectWordAdapter();
        mAdapter.setOnItemClickListener(this);
        rvOption.setAdapter(mAdapter);
    }

    @Override
    public void onItemClickCallback(BaseQuickAdapter<?, ?> adapter, View view, int position) {
        EnWord enWord = mAdapter.getItem(position);
        // Marks the picked row and redraws it before the presenter judges the pick.
        enWord.setSelected(true);
        adapter.notifyItemChanged(position);
        mPresenter.selOption(enWord);
    }

    @Override
    public void onSelOption(boolean selRight, EnWord enWord) {
        String explain = getString(selRight ? R.string.ed_answer_right : R.string.ed_answer_err);
        // The verdict waits 500 ms so the marked option is seen first.
        mDataBinding.questionLayout.postDelayed(new Runnable() {
            @Override
            public void run() {
                showExplain(explain, false);
            }
        }, 500);
    }

    @Override
    public void onFinishAllWord(ArrayList<Integer> errIdList, int size) {
        // size is passed as the total count, so the result screen computes right answers as size
        // minus the wrong ids.
        TestRetActivity.start(this, EnPageType.ZW_SEL_WORD, errIdList, size);
        finish();
    }
}
