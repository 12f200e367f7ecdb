/*
 * Runs a spelling quiz over a batch of loaded words. For each word a middle run of letters is
 * blanked, and six options are offered: the right letters and five random distractors. A pick
 * fills the blank and marks the option. After 800 ms the word either opens in ExplainActivity
 * under request 200, when the adapter reports the pick correct, or is stored in the wrong-word
 * list and the quiz moves on. RESULT_OK from the explanation also advances, and the screen
 * finishes after the last word.
 */
package flc.ast.activity;

import android.content.Intent;
import android.os.Handler;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;

import bd.fy.zhishi.R;

import com.valtaza.calritia.lib.model.EnWordLoader;
import com.valtaza.calritia.lib.model.bean.EnWord;

import com.blankj.utilcode.util.CollectionUtils;

import flc.ast.BaseAc;
import flc.ast.bean.EnWordBean;

import letter.LetterPool;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

import com.chad.library.adapter.base.BaseQuickAdapter;

import com.chad.library.adapter.base.listener.OnItemClickListener;

import ui.adapter.FillWordAdapter;

import app.binding.WordAnswerBaseBinding;

import store.EnWordBeanStore;

import stark.common.basic.utils.FastClickUtil;
import stark.common.basic.utils.MathUtil;
import stark.common.basic.utils.RandomUtil;
import stark.common.basic.utils.TimeUtil;

public class FillSpellActivity extends BaseAc<WordAnswerBaseBinding> {
    private FillWordAdapter mFillWordAdapter;

    /**
     * Zero-based index of the word on screen within mEnWordLists.
     */
    private int currentPage;

    private List<EnWord> mEnWordLists;

    /**
     * The blanked letters of the current word, one to three characters.
     */
    private String mCurRightChar;

    /**
     * Set from a pick until its delayed run, so that further picks in that window are ignored.
     */
    private boolean mPicked;

    @Override
    public int onCreate() {
        return R.layout.activity_fill_spell;
    }

    @Override
    public void onClick(View v) {
        if (FastClickUtil.isFastClick()) return;
        if (v.getId() == R.id.ivBack) {
            onBackPressed();
        } else {
            super.onClick(v);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Both launches of ExplainActivity use 200. A cancelled result, such as pressing back
        // there, keeps the same word on screen.
        if (resultCode == RESULT_OK && requestCode == 200) {
            if (currentPage == mEnWordLists.size() - 1) {
                finish();
            } else {
                currentPage++;
                getControlData(mEnWordLists, currentPage);
            }
        }
    }

    @Override
    public void initView() {
        getStartEvent5(mDataBinding.event5);
        mDataBinding.ivBack.setOnClickListener(this);
        mDataBinding.ivExplain.setOnClickListener(view -> onExplainClick(FillSpellActivity.this, view));
        currentPage = 0;
        // Later code bounds paging by the returned list's size, not by the 10 passed here.
        mEnWordLists = EnWordLoader.loadAll(MathUtil.randomInt(1, 200), 10);
        // Three columns lay the six options out in two rows.
        mDataBinding.rvOption.setLayoutManager(new GridLayoutManager(mContext, 3));
        mFillWordAdapter = new FillWordAdapter();
        mDataBinding.rvOption.setAdapter(mFillWordAdapter);
        mFillWordAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> baseQuickAdapter, View view, int position) {
                if (mPicked) {
                    return;
                }
                mPicked = true;
                String item = mFillWordAdapter.getItem(position);
                mFillWordAdapter.input = item;
                mFillWordAdapter.notifyItemChanged(position);

                // Replaces each underscore with the right letters whatever was picked, so the
                // whole word shows; "ba__" becomes "banana" with "na".
                String curText = mDataBinding.tvWord.getText().toString().replace("_", mCurRightChar);
                mDataBinding.tvWord.setText(curText);

                // The 800 ms delay keeps the marked pick and the completed word visible; mPicked
                // is cleared when the delayed code runs.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        mPicked = false;
                        EnWord enWord = mEnWordLists.get(currentPage);
                        // For a correct pick the page advances only once ExplainActivity returns
                        // RESULT_OK to onActivityResult.
                        if (mFillWordAdapter.correct) {
                            ExplainActivity.sEnWord = enWord;
                            startActivityForResult(new Intent(mContext, ExplainActivity.class), 200);
                        } else {
                            // Same dedupe as the unknown list in ExplainActivity: a dated bean is
                            // added only if no entry has this name, then the whole list is saved.
                            List<EnWordBean> allInDB = EnWordBeanStore.getWrongWordList();
                            boolean inDB = false;
                            if (!CollectionUtils.isEmpty(allInDB)) {
                                for (EnWordBean enWordBean : allInDB) {
                                    if (enWordBean.getName().equals(enWord.word_name)) {
                                        inDB = true;
                                        break;
                                    }
                                }
                                if (!inDB) {
                                    allInDB.add(new EnWordBean(enWord.word_name, enWord.ph_am, enWord.getFirstMean().getMeanStr(), TimeUtil.timeByPattern("yyyy-MM-dd")));
                                }
                            } else {
                                allInDB = new ArrayList<>();
                                allInDB.add(new EnWordBean(enWord.word_name, enWord.ph_am, enWord.getFirstMean().getMeanStr(), TimeUtil.timeByPattern("yyyy-MM-dd")));
                            }
                            EnWordBeanStore.saveWrongWordList(allInDB);
                            if (currentPage == mEnWordLists.size() - 1) {
                                finish();
                            } else {
                                currentPage++;
                                getControlData(mEnWordLists, currentPage);
                            }
                        }
                    }
                }, 800);
            }
        });
    }

    @Override
    public void initData() {
        getControlData(mEnWordLists, currentPage);
    }

    private void getControlData(List<EnWord> wordList, int position) {
        mDataBinding.tvNum.setText((position + 1) + "/" + mEnWordLists.size());
        EnWord enWord = wordList.get(position);
        String originStr = enWord.word_name;

        // 取单词中间的几个字母作为空缺; a one-letter word is blanked whole
        int from = Math.max(0, originStr.length() / 2 - 1);
        // Worked cases: "apple" gives from 1 and len 2, blanking "pp"; "elephants" (9 letters)
        // gives from 3 and len 3, blanking "pha"; "a" gives from 0 and len 1.
        int len = Math.min(originStr.length() > 8 ? 3 : 2, originStr.length() - from);

        mCurRightChar = originStr.substring(from, from + len);

        List<List<String>> allRest = new ArrayList<>();
        // One letter pool per blank position, each with the right letter for that position
        // removed, so a distractor never repeats it there.
        for (int i = 0; i < mCurRightChar.length(); i++) {
            List<String> stringList = new ArrayList<>(LetterPool.letters);
            stringList.remove(String.valueOf(mCurRightChar.charAt(i)));
            allRest.add(stringList);
        }

        // replace() blanks every occurrence of the letters: "banana" with "na" becomes "ba__", and
        // the pick handler's replace restores each one.
        String curNameWithPlaceHolder = originStr.replace(mCurRightChar, "_");
        mDataBinding.tvWord.setText(curNameWithPlaceHolder);

        List<String> answer = new ArrayList<>();
        answer.add(mCurRightChar);

        Random r = new Random();
        // Builds five distractors, drawing per position without replacement. Each pool needs at
        // least five entries after the removal, or nextInt gets a zero bound and throws.
        for (int i = 0; i < 5; i++) {
            StringBuilder sb = new StringBuilder();
            for (int j = 0; j < mCurRightChar.length(); j++) {
                List<String> curRest = allRest.get(j);
                int curRandomIndex = r.nextInt(curRest.size());
                String randomWord = curRest.get(curRandomIndex);
                sb.append(randomWord);
                curRest.remove(curRandomIndex);
            }
            answer.add(sb.toString());
        }

        List<String> strings = RandomUtil.randomSortList(answer);
        // answer and input are reset before setList, so the new options show no stale pick.
        mFillWordAdapter.answer = mCurRightChar;
        mFillWordAdapter.input = null;
        mFillWordAdapter.setList(strings);
    }

    /**
     * Forwards to explainEnWord; used by the explain button's listener.
     */
    public static void onExplainClick(FillSpellActivity fillSpellActivity, View view) {
        fillSpellActivity.explainEnWord(view);
    }

    /**
     * Opens the explanation for the current word under request 200, so RESULT_OK from it advances
     * the quiz even without a pick.
     */
    private void explainEnWord(View view) {
        ExplainActivity.sEnWord = mEnWordLists.get(currentPage);
        startActivityForResult(new Intent(mContext, ExplainActivity.class), 200);
    }
}
