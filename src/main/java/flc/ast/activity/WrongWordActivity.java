/*
 * Runs a multiple-choice drill over the static word list sWordByIds, starting at the static
 * position mIndex, and initData reads both, so they must be set before the activity is created.
 * getStudyData shows one word and fills the adapter with four shuffled options. A pick stays on
 * screen for 800 ms, and then the stored EnWordBean list is updated: a correct pick removes the
 * word by name, and a wrong one adds it once. The drill then moves to the next word, or finishes
 * with RESULT_OK after the last one.
 */
package flc.ast.activity;

import android.os.Handler;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import ui.adapter.LearnWordAdapter;

import com.chad.library.adapter.base.BaseQuickAdapter;

import binding.WrongWordBinding;

import bd.fy.zhishi.R;

import com.blankj.utilcode.util.ToastUtils;
import com.valtaza.calritia.lib.model.Pronouncer;
import com.valtaza.calritia.lib.model.bean.EnWord;
import com.valtaza.calritia.lib.model.db.EnDbHelper;

import flc.ast.BaseAc;
import flc.ast.bean.EnWordBean;

import java.util.ArrayList;
import java.util.List;

import stark.common.basic.utils.FastClickUtil;
import stark.common.basic.utils.RandomUtil;
import stark.common.basic.utils.TimeUtil;

import store.EnWordBeanStore;

import com.blankj.utilcode.util.CollectionUtils;

public class WrongWordActivity extends BaseAc<WrongWordBinding> {

    /**
     * Not filled here; every step and the pronounce click index into it, so it has to hold at
     * least one word when initData runs.
     */
    public static List<EnWord> sWordByIds;

    /**
     * Zero-based position in sWordByIds; the progress label shows it plus one, so index 0 of 12
     * words reads 1/12.
     */
    public static int mIndex;

    private LearnWordAdapter mLearnWordAdapter;

    /**
     * Set from a pick until its delayed run, so that further picks in that window are ignored.
     */
    private boolean mPicked;

    /**
     * Options are the current word plus the dictionary entries whose ids follow it: for id 100 it
     * asks for 101, 102 and 103. If only 101 comes back, the list holds two, so ids 1 and 2 are
     * added to reach four before the shuffle.
     */
    private void getStudyData(List<EnWord> dayLearnRec) {
        //进度
        mDataBinding.tvProgress.setText((mIndex + 1) + "/" + dayLearnRec.size());
        mDataBinding.tvWord.setText(dayLearnRec.get(mIndex).word_name);
        mDataBinding.tvPhAm.setText("[" + dayLearnRec.get(mIndex).ph_am + "]");
        List<EnWord> enWords = new ArrayList<>();
        enWords.add(dayLearnRec.get(mIndex));
        List<Integer> enWordsId = new ArrayList<>();
        for (int i = 1; i <= 3; i++) {
            enWordsId.add(dayLearnRec.get(mIndex).id + i);
        }
        List<EnWord> wordByIdsTmp = EnDbHelper.getWordByIds(enWordsId);
        if (wordByIdsTmp != null) {
            enWords.addAll(wordByIdsTmp);
        }
        // Fill up to four options with words taken from the start of the dictionary
        if (enWords.size() < 4) {
            enWordsId.clear();
            for (int i = 1; i <= 4 - enWords.size(); i++) {
                enWordsId.add(i);
            }
            enWords.addAll(EnDbHelper.getWordByIds(enWordsId));
        }
        List<EnWord> enWordList = RandomUtil.randomSortList(enWords);
        mLearnWordAdapter.setList(enWordList);
        // The correct answer is stored on the adapter apart from the list, since the shuffle
        // decides where it sits.
        mLearnWordAdapter.selectedWord = dayLearnRec.get(mIndex);
    }

    @Override
    public void initView() {
        getStartEvent1(mDataBinding.container);
        mDataBinding.ivBack.setOnClickListener(this);
        mDataBinding.llPhAm.setOnClickListener(this);
        mDataBinding.rvWord.setLayoutManager(new LinearLayoutManager(mContext));
        mLearnWordAdapter = new LearnWordAdapter();
        mDataBinding.rvWord.setAdapter(mLearnWordAdapter);
        mLearnWordAdapter.setOnItemClickListener(this);
    }

    @Override
    public void initData() {
        getStudyData(sWordByIds);
    }

    @Override
    public void onClick(View v) {
        // Rapid repeat clicks are dropped before any id is checked.
        if (FastClickUtil.isFastClick()) return;
        if (v.getId() == R.id.ivBack) {
            onBackPressed();
        } else {
            super.onClick(v);
        }
    }

    @Override
    public void onClickCallback(View view) {
        switch (view.getId()) {
            case R.id.llPhAm:
                // Pronunciation needs a connection; offline it only shows a toast and plays
                // nothing.
                if (!com.blankj.utilcode.util.NetworkUtils.isConnected()) {
                    ToastUtils.showShort(R.string.ed_net_exception);
                    return;
                }
                String word = sWordByIds.get(mIndex).word_name;
                Pronouncer.getInstance().playByAm(word);
                break;
        }
    }

    @Override
    public int onCreate() {
        return R.layout.activity_wrong_word;
    }

    @Override
    public void onItemClickCallback(BaseQuickAdapter<?, ?> baseItemAdapter, View view, int position) {
        if (mPicked) {
            return;
        }
        mPicked = true;
        EnWord clicked = mLearnWordAdapter.getItem(position);
        clicked.setSelected(true);
        mLearnWordAdapter.notifyItemChanged(position);
        // The update waits 800 ms so the selected state set just above stays visible before the
        // list changes.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                mPicked = false;
                EnWord currWord = sWordByIds.get(mIndex);
                List<EnWordBean> all = EnWordBeanStore.getAll();
                // A missing or empty store is replaced by a new list so the add below has a list
                // to go into.
                if (CollectionUtils.isEmpty(all)) {
                    all = new ArrayList<>();
                }
                if (clicked.equals(currWord)) {
                    // Removes every entry with the current word's name; i-- re-checks the index
                    // that the next entry shifted into.
                    for (int i = 0; i < all.size(); i++) {
                        if (currWord.word_name.equals(all.get(i).getName())) {
                            all.remove(i);
                            i--;
                        }
                    }
                } else {
                    // A wrong pick records the word only once, matched by name, with today's date
                    // formatted as yyyy-MM-dd.
                    boolean hasFound = false;
                    for (EnWordBean bean : all) {
                        if (bean.getName().equals(currWord.word_name)) {
                            hasFound = true;
                            break;
                        }
                    }
                    if (!hasFound) {
                        all.add(new EnWordBean(currWord.word_name, currWord.ph_am, currWord.getFirstMean().getMeanStr(), TimeUtil.timeByPattern("yyyy-MM-dd")));
                    }
                }
                // Saved after every pick, right or wrong, even when the list did not change.
                EnWordBeanStore.saveAll(all);

                // After the last word the caller gets RESULT_OK; otherwise the index moves on and
                // the next word's options are built.
                if (mIndex == sWordByIds.size() - 1) {
                    setResult(RESULT_OK);
                    finish();
                    return;
                }
                mIndex++;
                getStudyData(sWordByIds);
            }
        }, 800);
    }
}
