/*
 * Shows the outcome of a word session as three tabs: every word, words marked known and words
 * marked unknown. Callers fill the three static lists before launching. initView copies each list
 * into display beans, wires the pronounce button and writes the counts, and initData then selects
 * the first tab. A tab click clears all selection states, re-selects that tab's views and swaps
 * the adapter list. Confirm finishes any open LearnWordActivity before leaving, so back navigation
 * does not land on the finished session.
 */
package flc.ast.activity;

import android.app.Activity;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import bd.fy.zhishi.R;

import com.blankj.utilcode.util.NetworkUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.ActivityUtils;
import com.valtaza.calritia.lib.model.Pronouncer;
import com.valtaza.calritia.lib.model.bean.EnWord;

import flc.ast.BaseAc;
import flc.ast.bean.EnWordBean;

import app.databinding.ActivityCompletedBinding;

import java.util.ArrayList;
import java.util.List;

import com.chad.library.adapter.base.BaseQuickAdapter;

import com.chad.library.adapter.base.listener.OnItemChildClickListener;

import ui.adapter.CompletedWordAdapter;

import stark.common.basic.utils.FastClickUtil;

public class CompletedActivity extends BaseAc<ActivityCompletedBinding> {

    private CompletedWordAdapter mCompletedAdapter;

    /**
     * Inputs set by the launching screen; all three must be non-null when initView runs, since
     * each is iterated and its size is shown.
     */
    public static List<EnWord> sAllList;
    public static List<EnWord> sNewList;
    public static List<EnWord> sEnWordList;

    /**
     * Display copies of the static lists, built once in initView and swapped into the adapter by
     * setData.
     */
    private List<EnWordBean> mAdd;
    private List<EnWordBean> mNew;
    private List<EnWordBean> mEnWord;

    @Override
    public int onCreate() {
        return R.layout.activity_completed;
    }

    @Override
    public void initView() {
        mDataBinding.ivConfirm.setOnClickListener(this);
        mDataBinding.llAll.setOnClickListener(this);
        mDataBinding.llKnow.setOnClickListener(this);
        mDataBinding.llUnKnow.setOnClickListener(this);
        mDataBinding.rvWord.setLayoutManager(new LinearLayoutManager(mContext));
        mCompletedAdapter = new CompletedWordAdapter();
        mDataBinding.rvWord.setAdapter(mCompletedAdapter);

        mCompletedAdapter.showTime = false;
        mCompletedAdapter.addChildClickViewIds(R.id.ivPhAm);
        mCompletedAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter<?, ?> baseQuickAdapter, View view, int position) {
                // Pronunciation is skipped with a toast when offline; otherwise the word is taken
                // from the tapped row's position.
                if (!NetworkUtils.isConnected()) {
                    ToastUtils.showShort(R.string.ed_net_exception);
                    return;
                }
                EnWordBean item = mCompletedAdapter.getItem(position);
                Pronouncer.getInstance().playByAm(item.getName());
            }
        });

        mAdd = new ArrayList<>();
        mNew = new ArrayList<>();
        mEnWord = new ArrayList<>();

        setDate(sAllList, mAdd);
        setDate(sNewList, mNew);
        setDate(sEnWordList, mEnWord);

        // Counts come from the source lists, so each label matches its tab's row count: the known
        // label uses sEnWordList and the unknown label uses sNewList, matching tabs 1 and 2.
        mDataBinding.tvAllCount.setText(sAllList.size() + getString(R.string.words));
        mDataBinding.tvKnowCount.setText(sEnWordList.size() + getString(R.string.words));
        mDataBinding.tvUnKnowCount.setText(sNewList.size() + getString(R.string.words));
    }

    @Override
    public void onClick(View v) {
        if (FastClickUtil.isFastClick()) return;
        if (v.getId() == R.id.ivConfirm) {
            // Finishes every LearnWordActivity on the stack without a transition, then leaves this
            // screen.
            for (Activity activity : ActivityUtils.getActivityList()) {
                if (activity.getClass().equals(LearnWordActivity.class)) {
                    activity.finish();
                    activity.overridePendingTransition(0, 0);
                }
            }
            onBackPressed();
        } else {
            // Any other view, the three tab headers included, goes to the base class's onClick.
            super.onClick(v);
        }
    }

    /**
     * Resets the header, count and underline of all three tabs, so only the tab the caller
     * re-selects appears active.
     */
    private void clear() {
        mDataBinding.llAll.setSelected(false);
        mDataBinding.llKnow.setSelected(false);
        mDataBinding.llUnKnow.setSelected(false);
        mDataBinding.tvAllCount.setSelected(false);
        mDataBinding.tvKnowCount.setSelected(false);
        mDataBinding.tvUnKnowCount.setSelected(false);
        mDataBinding.vAll.setSelected(false);
        mDataBinding.vKnow.setSelected(false);
        mDataBinding.vUnKnow.setSelected(false);
    }


    /**
     * Maps a tab index to a list: 0 shows all words, 1 the known list and 2 the unknown list; any
     * other index leaves the adapter unchanged.
     */
    private void setData(int curTab) {
        switch (curTab) {
            case 0:
                mCompletedAdapter.setList(mAdd);
                break;
            case 1:
                mCompletedAdapter.setList(mEnWord);
                break;
            case 2:
                mCompletedAdapter.setList(mNew);
                break;
        }
    }

    /**
     * Appends one bean per source word, taking its name, American phonetic and first meaning;
     * getFirstMean() must return a value for every word.
     */
    private void setDate(List<EnWord> sourceList, List<EnWordBean> targetList) {
        for (EnWord enWord : sourceList) {
            targetList.add(new EnWordBean(enWord.word_name, enWord.ph_am, enWord.getFirstMean().getMeanStr()));
        }
    }

    @Override
    public void initData() {
        // Selects the all-words tab by default and relies on mAdd having been filled in initView.
        mDataBinding.llAll.setSelected(true);
        mDataBinding.tvAllCount.setSelected(true);
        mDataBinding.vAll.setSelected(true);
        setData(0);
    }

    @Override
    public void onClickCallback(View v) {
        int curTab;
        // clear() runs before the id check, so an id matching no tab leaves every tab unselected
        // and the list as it was.
        clear();
        int id = v.getId();
        if (id == R.id.llAll) {
            mDataBinding.llAll.setSelected(true);
            mDataBinding.tvAllCount.setSelected(true);
            mDataBinding.vAll.setSelected(true);
            curTab = 0;
        } else if (id == R.id.llKnow) {
            mDataBinding.llKnow.setSelected(true);
            mDataBinding.tvKnowCount.setSelected(true);
            mDataBinding.vKnow.setSelected(true);
            curTab = 1;
        } else if (id == R.id.llUnKnow) {
            mDataBinding.llUnKnow.setSelected(true);
            mDataBinding.tvUnKnowCount.setSelected(true);
            mDataBinding.vUnKnow.setSelected(true);
            curTab = 2;
        } else {
            return;
        }
        setData(curTab);
    }
}
