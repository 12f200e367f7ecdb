/*
 * Shows the total word count and the daily new-word count, and lets the user change the daily
 * count through a tip dialog and then a SelectDialog. A chosen count first clears today's
 * unselected new words from storage, then is stored in EnDataManager and shown on the label.
 * sDayLearnRec must be set before launch, because that clearing step reads its date.
 */
package flc.ast.activity;

import android.view.View;

import bd.fy.zhishi.R;

import com.valtaza.calritia.lib.model.EnDataManager;
import com.valtaza.calritia.lib.model.bean.DayLearnRec;
import com.valtaza.calritia.lib.model.db.EnDbHelper;

import app.binding.WordSettingBinding;

import com.blankj.utilcode.util.CollectionUtils;

import flc.ast.BaseAc;
import flc.ast.bean.EnWordBean;
import flc.ast.dialog.SelectDialog;

import java.util.ArrayList;
import java.util.List;

import store.EnWordBeanStore;

import stark.common.basic.base.GeneralEvtDialog;
import stark.common.basic.utils.FastClickUtil;

public class WordSettingActivity extends BaseAc<WordSettingBinding> {
    public static DayLearnRec sDayLearnRec;
    public EnDataManager mEnDataManager;

    @Override
    public void initData() {
    }

    @Override
    public void initView() {
        getStartEvent5(mDataBinding.topLayout);
        mEnDataManager = EnDataManager.getInstance();
        mDataBinding.ivNo.setOnClickListener(this);
        mDataBinding.tvNewCount.setOnClickListener(this);
        mDataBinding.tvTotalCount.setText(EnDbHelper.getTotalCount() + getString(R.string.words));
        mDataBinding.tvNewCount.setText(mEnDataManager.getEverydayCount() + getString(R.string.words));
    }

    @Override
    public void onClick(View v) {
        if (FastClickUtil.isFastClick()) return;
        if (v.getId() == R.id.ivBack) {
            onBackPressed();
            return;
        }
        super.onClick(v);
    }

    @Override
    public int onCreate() {
        return R.layout.activity_word_setting;
    }

    @Override
    public void onClickCallback(View view) {
        int id = view.getId();
        if (id == R.id.tvNewCount) {
            showTip();
        }
    }

    private void showTip() {
        GeneralEvtDialog dialog = new GeneralEvtDialog.Builder(this)
                .content(getString(R.string.word_setting_tip))
                .rightBtnListener(view -> {
                    SelectDialog selectDialog = new SelectDialog(mContext);
                    selectDialog.setListener(new SelectDialog.OnWordCountListener() {
                        @Override
                        public void onWordCountChanged(int wordCount) {
                            //清除上次新词
                            clearNewWordSp();
                            mEnDataManager.setEverydayCount(wordCount);
                            mDataBinding.tvNewCount.setText(wordCount + getString(R.string.words));
                        }
                    });
                    selectDialog.show();
                })
                .build();
        dialog.show();
    }

    public final void clearNewWordSp(){
        List<EnWordBean> enWordBeans = EnWordBeanStore.load();
        // An empty or missing stored list is replaced by an empty one, so an empty list is saved.
        if (CollectionUtils.isEmpty(enWordBeans)){
            enWordBeans = new ArrayList<>();
        }
        // Removes beans whose time equals the record's date and that are not selected, stepping i
        // back after each removal so the shifted element is checked. A bean matches only when
        // sDayLearnRec.date is in the same text form as its stored time.
        for (int i=0;i<enWordBeans.size();i++){
            EnWordBean enWordBean = enWordBeans.get(i);
            if(enWordBean.getTime().equals(sDayLearnRec.date) && !enWordBean.isSelected()){
                enWordBeans.remove(i);
                i--;
            }
        }
        EnWordBeanStore.save(enWordBeans);
    }
}
