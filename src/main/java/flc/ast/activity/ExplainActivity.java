/*
 * Shows one word from sEnWord with its American phonetic and first meaning, and plays its
 * pronunciation when online. Either answer button closes the screen with RESULT_OK. The unknown
 * button first adds the word to the stored unknown-word list unless a bean with the same name is
 * already there, so a caller waiting on RESULT_OK treats both buttons alike.
 */
package flc.ast.activity;

import android.view.View;

import bd.fy.zhishi.R;

import com.blankj.utilcode.util.NetworkUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.valtaza.calritia.lib.model.Pronouncer;
import com.valtaza.calritia.lib.model.bean.EnWord;

import com.blankj.utilcode.util.CollectionUtils;

import flc.ast.BaseAc;
import flc.ast.bean.EnWordBean;

import java.util.ArrayList;
import java.util.List;

import app.binding.WordDetailBaseBinding;

import store.EnWordBeanStore;

import stark.common.basic.utils.FastClickUtil;
import stark.common.basic.utils.TimeUtil;

/**
 * 单词讲解的
 */
public class ExplainActivity extends BaseAc<WordDetailBaseBinding> {

    /**
     * Set by the caller before starting; initData and every button read it.
     */
    public static EnWord sEnWord;

    @Override
    public int onCreate() {
        return R.layout.activity_explain;
    }

    @Override
    public void initView() {
        getStartEvent5(mDataBinding.event5);
        mDataBinding.ivBack.setOnClickListener(this);
        mDataBinding.llPhAm.setOnClickListener(this);
        mDataBinding.ivConfirm.setOnClickListener(this);
        mDataBinding.ivNO.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        if (FastClickUtil.isFastClick()) return;
        int id = v.getId();
        if (id == R.id.ivBack) {
            onBackPressed();
        } else {
            super.onClick(v);
        }
    }

    @Override
    public void initData() {
        mDataBinding.tvWord.setText(sEnWord.word_name);
        mDataBinding.tvPhAm.setText("[" + sEnWord.ph_am + "]");
        mDataBinding.tvMeans.setText(sEnWord.getFirstMean().getMeanStr());
    }

    @Override
    public void onClickCallback(View v) {
        int id = v.getId();
        if (id == R.id.llPhAm) {
            // Without a connection a toast is shown and no sound is requested.
            if (!NetworkUtils.isConnected()) {
                ToastUtils.showShort(R.string.ed_net_exception);
                return;
            }
            Pronouncer.getInstance().playByAm(sEnWord.word_name);
        } else if (id == R.id.ivNO) {
            // Reads the stored list and adds a dated bean only when no entry has this word's name,
            // then saves the whole list back. A null or empty list is replaced by a new one
            // holding just this word.
            List<EnWordBean> allInDB = EnWordBeanStore.getUnknownWordList();
            boolean inDB = false;
            if (!CollectionUtils.isEmpty(allInDB)) {
                for (EnWordBean enWordBean : allInDB) {
                    if (enWordBean.getName().equals(sEnWord.word_name)) {
                        inDB = true;
                        break;
                    }
                }
                if (!inDB) {
                    allInDB.add(new EnWordBean(sEnWord.word_name, sEnWord.ph_am, sEnWord.getFirstMean().getMeanStr(), TimeUtil.timeByPattern("yyyy-MM-dd"), true));
                }
            } else {
                allInDB = new ArrayList<>();
                allInDB.add(new EnWordBean(sEnWord.word_name, sEnWord.ph_am, sEnWord.getFirstMean().getMeanStr(), TimeUtil.timeByPattern("yyyy-MM-dd"), true));
            }
            EnWordBeanStore.saveUnknownWordList(allInDB);
            // RESULT_OK here as for confirm, so the caller moves on in both cases.
            setResult(RESULT_OK);
            finish();
        } else if (id == R.id.ivConfirm) {
            setResult(RESULT_OK);
            finish();
        }
    }
}
