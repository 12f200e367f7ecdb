/*
 * Runs a word quiz over sWordByIds. getStudyData shows the word at mIndex with four shuffled
 * choices. Each answer moves mIndex on and redraws until the last word, where the mode decides
 * what happens. A tapped choice is applied after an 800 ms delay, and while that runs mPicked
 * blocks the "don't know" path; that path takes effect at once. Both paths add the word's id to
 * sDayLearnRec and save it. Wrong picks and "don't know" words also go into the stored bean list
 * if no bean there has that name.
 */
package flc.ast.activity;

import android.os.Handler;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import bd.fy.zhishi.R;

import com.blankj.utilcode.util.ToastUtils;
import com.valtaza.calritia.lib.model.Pronouncer;
import com.valtaza.calritia.lib.model.bean.DayLearnRec;
import com.valtaza.calritia.lib.model.bean.EnWord;
import com.valtaza.calritia.lib.model.db.EnDbHelper;

import app.binding.WordListBaseBinding;

import calritia.adapter.LearnWordAdapter;

import com.blankj.utilcode.util.CollectionUtils;

import repo.DayLearnRecRepo;

import flc.ast.BaseAc;
import flc.ast.bean.EnWordBean;

import prefs.ReviewPrefs;

import java.util.ArrayList;
import java.util.List;

import com.chad.library.adapter.base.BaseQuickAdapter;

import store.EnWordBeanStore;

import stark.common.basic.utils.FastClickUtil;
import stark.common.basic.utils.RandomUtil;
import stark.common.basic.utils.TimeUtil;

/**
 * Quiz screen that walks a word list one index at a time. The list, start index, learn record and
 * mode are passed in through static fields that must be set before launch; mode 1 ends on the
 * completion screen, mode 2 closes and stores 0 so the next review starts over.
 */
public class LearnWordActivity extends BaseAc<WordListBaseBinding> {
    /**
     * Words to quiz, read by index on every step. Must be non-empty before launch, because
     * initData reads the entry at mIndex straight away.
     */
    public static List<EnWord> sWordByIds;
    /**
     * Static, so the value carries over between launches and the caller sets the start index each
     * time. Here it only rises, by one per answered word, and stays below sWordByIds.size().
     */
    public static int mIndex;
    /**
     * Every answered word's id is added to this record, which is saved through DayLearnRecRepo
     * after each answer, so it must be set before launch.
     */
    public static DayLearnRec sDayLearnRec;
    /**
     * Chooses the end behaviour in the last-word switch. Any value other than 1 or 2 returns
     * without finish(), leaving the screen on that word.
     */
    public static int sType;
    private LearnWordAdapter mLearnWordAdapter;
    /**
     * Words answered with the "don't know" path; handed to CompletedActivity at the end of mode 1.
     */
    private List<EnWord> mNewList;
    /**
     * Words answered by tapping a choice, right or wrong; also handed to CompletedActivity in mode
     * 1.
     */
    private List<EnWord> mEnWordList;

    /**
     * Set from a pick until its delayed run, so that further picks and "don't know" in that window
     * are ignored.
     */
    private boolean mPicked;

    @Override
    public void onBackPressed() {
        // Review mode stores where to pick up. With 10 words, leaving at mIndex 4 stores 4, and
        // leaving on the last word (mIndex 9) stores 0.
        if (sType == 2) {
            if (mIndex == sWordByIds.size() - 1){
                ReviewPrefs.getInstance().preferences.edit().putInt("key_review_word_count",0).apply();
            }else{
                ReviewPrefs.getInstance().preferences.edit().putInt("key_review_word_count",mIndex).apply();
            }
        }
        super.onBackPressed();
    }

    /**
     * Fills the header and the choices: the word itself, the words with the next ids, and words
     * from the lowest ids if too few neighbours come back.
     */
    private void getStudyData(List<EnWord> wordByIds) {
        mDataBinding.titleView.setText((mIndex + 1) + "/" + wordByIds.size());
        mDataBinding.countView.setText(wordByIds.get(mIndex).word_name);
        mDataBinding.subtitleView.setText("[" + wordByIds.get(mIndex).ph_am + "]");
        List<EnWord> list = new ArrayList<>();
        list.add(wordByIds.get(mIndex));
        List<Integer> ids = new ArrayList<>();
        // The distractors are the next three ids, so word id 100 asks for 101, 102 and 103.
        for (int i = 1; i <= 3; i++) {
            ids.add(wordByIds.get(mIndex).id + i);
        }
        List<EnWord> optionWords = EnDbHelper.getWordByIds(ids);
        if (optionWords != null) {
            list.addAll(optionWords);
        }
        // list.size() is read at each loop test but does not change inside the loop. If two
        // neighbours come back the list holds 3 and ids becomes [1]; if none come back, ids
        // becomes [1, 2, 3].
        if (list.size() < 4) {
            ids.clear();
            for (int i = 1; i <= 4 - list.size(); i++) {
                ids.add(i);
            }
            list.addAll(EnDbHelper.getWordByIds(ids));
        }
        // Shuffled so the correct choice is not always first, and correctWord on the adapter is
        // set to the word at mIndex.
        mLearnWordAdapter.setList(RandomUtil.randomSortList(list));
        mLearnWordAdapter.correctWord = wordByIds.get(mIndex);
    }

    @Override
    public void initData() {
        getStudyData(sWordByIds);
    }

    @Override
    public void initView() {
        getStartEvent1(mDataBinding.topLayout);
        getStartEvent5(mDataBinding.bottomLayout);
        mNewList = new ArrayList<>();
        mEnWordList = new ArrayList<>();
        mDataBinding.firstIcon.setOnClickListener(this);
        mDataBinding.itemsLayout.setOnClickListener(this);
        mDataBinding.secondIcon.setOnClickListener(this);
        mDataBinding.listView.setLayoutManager(new LinearLayoutManager(mContext));
        mLearnWordAdapter = new LearnWordAdapter();
        mDataBinding.listView.setAdapter(mLearnWordAdapter);
        mLearnWordAdapter.setOnItemClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // Rapid repeat taps are dropped. The back icon goes through onBackPressed so review mode
        // saves its position.
        if (FastClickUtil.isFastClick()) return;
        if (v.getId() == R.id.ivBack) {
            onBackPressed();
            return;
        }
        super.onClick(v);
    }

    @Override
    public int onCreate() {
        return R.layout.activity_learn_word;
    }

    @Override
    public void onClickCallback(View view) {
        int id = view.getId();
        if (id == R.id.llPhAm) {
            // Pronunciation needs a connection; when offline only a toast is shown.
            if (!com.blankj.utilcode.util.NetworkUtils.isConnected()) {
                ToastUtils.showShort(R.string.ed_net_exception);
                return;
            }
            Pronouncer.getInstance().playByAm(sWordByIds.get(mIndex).word_name);
        } else if (id == R.id.ivNO && !mPicked) {
            EnWord enWord = sWordByIds.get(mIndex);
            sDayLearnRec.addLearnedWordId(enWord.id);
            DayLearnRecRepo.save(sDayLearnRec);
            mNewList.add(enWord);
            List<EnWordBean> enWordBeans = EnWordBeanStore.load();
            // The word is added only if no stored bean already has its name, with today's date as
            // its time; an empty or missing list starts a new one.
            if (!CollectionUtils.isEmpty(enWordBeans)) {
                boolean isOk = false;
                for (EnWordBean bean : enWordBeans) {
                    if (bean.getName().equals(enWord.word_name)) {
                        isOk = true;
                        break;
                    }
                }
                if (!isOk) {
                    enWordBeans.add(new EnWordBean(enWord.word_name, enWord.ph_am, enWord.getFirstMean().getMeanStr(), TimeUtil.timeByPattern("yyyy-MM-dd")));
                }
            } else {
                enWordBeans = new ArrayList<>();
                enWordBeans.add(new EnWordBean(enWord.word_name, enWord.ph_am, enWord.getFirstMean().getMeanStr(), TimeUtil.timeByPattern("yyyy-MM-dd")));
            }
            EnWordBeanStore.save(enWordBeans);
            // On the last word, mode 1 passes the full list and both result lists to
            // CompletedActivity, and mode 2 resets the saved review position to 0. Both then
            // finish.
            if (mIndex == sWordByIds.size() - 1) {
                switch (sType) {
                    case 1:
                        CompletedActivity.sAllList = sWordByIds;
                        CompletedActivity.sNewList = mNewList;
                        CompletedActivity.sEnWordList = mEnWordList;
                        startActivity(CompletedActivity.class);
                        break;
                    case 2:
                        ReviewPrefs.getInstance().preferences.edit().putInt("key_review_word_count",0).apply();
                        break;
                    default:
                        return;
                }
                finish();
            } else {
                // Otherwise moves one word on and redraws, so after the third of 10 words the
                // header reads 4/10.
                mIndex++;
                getStudyData(sWordByIds);
            }
        }
    }

    @Override
    public void onItemClickCallback(BaseQuickAdapter<?, ?> adapter, View view, int position) {
        if (mPicked) {
            return;
        }
        mPicked = true;
        EnWord item = mLearnWordAdapter.getItem(position);
        // The chosen row is marked and redrawn at once so the pick stays visible during the delay.
        item.setSelected(true);
        mLearnWordAdapter.notifyItemChanged(position);
        // The 800 ms delay lets the highlighted choice show before the result is recorded and the
        // next word loads. A second tap inside that window is ignored.
        new Handler().postDelayed(new Runnable() { //延时后记录答题结果并进入下一个单词
            @Override
            public void run() {
                // Cleared first so the next word can be answered. The word read here is still the
                // one on screen when the tap happened, because both answer paths were blocked
                // during the delay.
                mPicked = false;
                EnWord enWord = sWordByIds.get(mIndex);
                mEnWordList.add(enWord);
                sDayLearnRec.addLearnedWordId(enWord.id);
                DayLearnRecRepo.save(sDayLearnRec);
                // A wrong pick is one where the tapped choice is not the current word. Only then
                // is the word stored, with the same name check as the "don't know" path but
                // through loadAll and saveAll.
                if (!item.equals(enWord)) {
                    List<EnWordBean> enWordBeans = EnWordBeanStore.loadAll();
                    if (!CollectionUtils.isEmpty(enWordBeans)) {
                        boolean isOk = false;
                        for (EnWordBean bean : enWordBeans) {
                            if (bean.getName().equals(enWord.word_name)) {
                                isOk = true;
                                break;
                            }
                        }
                        if (!isOk) {
                            enWordBeans.add(new EnWordBean(enWord.word_name, enWord.ph_am, enWord.getFirstMean().getMeanStr(), TimeUtil.timeByPattern("yyyy-MM-dd")));
                        }
                    } else {
                        enWordBeans = new ArrayList<>();
                        enWordBeans.add(new EnWordBean(enWord.word_name, enWord.ph_am, enWord.getFirstMean().getMeanStr(), TimeUtil.timeByPattern("yyyy-MM-dd")));
                    }
                    EnWordBeanStore.saveAll(enWordBeans);
                }
                // Same last-word handling as the "don't know" path.
                if (mIndex == sWordByIds.size() - 1) {
                    switch (sType) {
                        case 1:
                            CompletedActivity.sAllList = sWordByIds;
                            CompletedActivity.sNewList = mNewList;
                            CompletedActivity.sEnWordList = mEnWordList;
                            startActivity(CompletedActivity.class);
                            break;
                        case 2:
                            ReviewPrefs.getInstance().preferences.edit().putInt("key_review_word_count",0).apply();
                            break;
                        default:
                            return;
                    }
                    finish();
                } else {
                    mIndex++;
                    getStudyData(sWordByIds);
                }
            }
        }, 800);
    }
}
