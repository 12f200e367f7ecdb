/*
 * Home page of the word section. initData seeds the new_word_count choices once and observes
 * today's DayLearnRec. Each non-null record is kept, the learned-word list is reloaded, and the
 * two progress labels are redrawn. Clicks pass their input to the target activity through its
 * static fields before starting it. Start, review and settings do nothing until a record has
 * arrived.
 */
package flc.ast.fragment;

import android.view.View;

import app.binding.HomeBaseBinding;

import bd.fy.zhishi.R;

import com.blankj.utilcode.util.ToastUtils;
import com.valtaza.calritia.lib.model.EnDataManager;
import com.valtaza.calritia.lib.model.bean.DayLearnRec;
import com.valtaza.calritia.lib.model.bean.EnWord;
import com.valtaza.calritia.lib.model.db.EnDbHelper;

import flc.ast.activity.BookActivity;
import flc.ast.activity.CalendarActivity;
import flc.ast.activity.FillSpellActivity;
import flc.ast.activity.LearnWordActivity;
import flc.ast.activity.WordSettingActivity;

import java.util.ArrayList;
import java.util.List;

import prefs.ReviewPrefs;

import stark.common.basic.base.BaseNoModelFragment;
import stark.common.basic.event.EventStatProxy;
import stark.common.basic.utils.SPUtil;

import com.blankj.utilcode.util.CollectionUtils;

public class WordFragment extends BaseNoModelFragment<HomeBaseBinding> {

    /**
     * Null until the observer delivers a record; startAct and the settings click check it first.
     */
    private DayLearnRec mToDayRec;
    private List<EnWord> mAllLearnedWords;
    private EnDataManager mEnDataManager;
    private int mLearnedSize;

    /**
     * Shows today's learned count over the planned count, so 3 learned of 20 planned reads 3/20,
     * and the stored review count over all learned words; a null or empty list counts as 0.
     */
    private void setView() {
        //进度
        mLearnedSize = CollectionUtils.isEmpty(mToDayRec.getLearnedWordIdList()) ? 0 : mToDayRec.getLearnedWordIdList().size();
        int newWordCount = CollectionUtils.isEmpty(mToDayRec.getNeedLearnWordIdList()) ? 0 : mToDayRec.getNeedLearnWordIdList().size();
        int learnedSize = CollectionUtils.isEmpty(mAllLearnedWords) ? 0 : mAllLearnedWords.size();

        int reviewedSize = ReviewPrefs.getInstance().preferences.getInt("key_review_word_count", 0);

        mDataBinding.learnedCountText.setText(mLearnedSize + "/" + newWordCount);
        mDataBinding.reviewCountText.setText(reviewedSize + "/" + learnedSize);
    }

    private void startAct(boolean isNew) {
        // Until today's record has arrived, start and review do nothing.
        if (mToDayRec == null) {
            return;
        }
        if (isNew) {
            if (mToDayRec.getNeedLearnWordIdList() == null || mToDayRec.getNeedLearnWordIdList().size() == 0) {
                ToastUtils.showShort(getString(R.string.completed_tip));
                return;
            }
            // New learning loads today's planned words by id and starts at the first one with
            // sType 1.
            LearnWordActivity.sWordByIds = EnDbHelper.getWordByIds(mToDayRec.getNeedLearnWordIdList());
            LearnWordActivity.sType = 1;
            LearnWordActivity.mIndex = 0;
        } else {
            if (CollectionUtils.isEmpty(mAllLearnedWords)) {
                ToastUtils.showShort(getString(R.string.completed_tip1));
                return;
            }
            LearnWordActivity.sWordByIds = mAllLearnedWords;
            // Review resumes at the stored reviewed count; once the learned list was cleared and
            // is shorter than that, review starts over.
            int reviewedCount = ReviewPrefs.getInstance().preferences.getInt("key_review_word_count", 0);
            LearnWordActivity.mIndex = reviewedCount < mAllLearnedWords.size() ? reviewedCount : 0;
            LearnWordActivity.sType = 2;
        }
        // Both modes also get the day record.
        LearnWordActivity.sDayLearnRec = mToDayRec;
        startActivity(LearnWordActivity.class);
    }

    private void setNewData() {
        List<String> data = new ArrayList<>();
        // Counts from 10 to 200 in steps of 5, 39 strings in all; SelectDialog parses the picked
        // one back to an int.
        for (int i = 10; i <= 200; i += 5) {
            data.add(String.valueOf(i));
        }
        SPUtil.putStringList(mContext, "new_word_count", data);
    }

    @Override
    public int getPageType() {
        return 3;
    }

    @Override
    public void initData() {
        // Seeds only when nothing is stored, so a list that was saved earlier is kept.
        if (CollectionUtils.isEmpty(SPUtil.getStringList(mContext, "new_word_count"))) {
            setNewData();
        }

        // Updates follow this fragment's lifecycle; null records are skipped, so the data already
        // shown stays.
        mEnDataManager.getTodayLearnRec().observe(this, dayLearnRec -> {
            if (dayLearnRec != null) {
                mToDayRec = dayLearnRec;
                mAllLearnedWords = mEnDataManager.getAllLearnedWords();
                setView();
            }
        });
    }

    @Override
    public void initView() {
        EventStatProxy.getInstance().statEvent1(mActivity, mDataBinding.statEvent1View);
        EventStatProxy.getInstance().statEvent5(mActivity, mDataBinding.statEvent5View);
        mDataBinding.calendarView.setOnClickListener(this);
        mDataBinding.fillWordView.setOnClickListener(this);
        mDataBinding.settingView.setOnClickListener(this);
        mDataBinding.startView.setOnClickListener(this);
        mDataBinding.strangeView.setOnClickListener(this);
        mDataBinding.reviewView.setOnClickListener(this);
        mDataBinding.wrongView.setOnClickListener(this);

        // initData dereferences this, so initView has to run before it.
        mEnDataManager = EnDataManager.getInstance();
    }

    @Override
    public void onClickCallback(View view) {
        // Ids not matched below leave cls null, and the click does nothing.
        Class cls = null;
        switch (view.getId()) {
            case R.id.ivCalendar:
                cls = CalendarActivity.class;
                break;
            case R.id.ivFillWord:
                cls = FillSpellActivity.class;
                break;
            // Review and start return here because startAct launches LearnWordActivity itself.
            case R.id.ivReview:
                startAct(false);
                return;
            case R.id.ivSetting:
                // Settings reads the current day record, so it opens only once the record has
                // arrived.
                if (mToDayRec == null) return;
                WordSettingActivity.sDayLearnRec = mToDayRec;
                cls = WordSettingActivity.class;
                break;
            case R.id.ivStart:
                startAct(true);
                return;
            case R.id.ivStrange:
                // BookActivity reads sIsNew: true when opened from ivStrange, false when opened
                // from ivWrong.
                BookActivity.sIsNew = true;
                cls = BookActivity.class;
                break;
            case R.id.ivWrong:
                BookActivity.sIsNew = false;
                cls = BookActivity.class;
                break;
        }
        if (cls == null) return;
        startActivity(cls);
    }

    @Override
    public int onCreate() {
        return R.layout.fragment_word;
    }

}
