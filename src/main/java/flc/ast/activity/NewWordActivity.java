/*
 * Steps through the new-word beans in sWordByIds, starting at mIndex, and shows each word's
 * spelling, phonetic and meaning. An ivNO click removes from storage every bean with the current
 * word's name and moves on. After the last word it finishes with RESULT_OK.
 */
package flc.ast.activity;

import android.view.View;

import bd.fy.zhishi.R;

import com.blankj.utilcode.util.ToastUtils;
import com.valtaza.calritia.lib.model.Pronouncer;

import app.binding.NewWordBinding;

import com.blankj.utilcode.util.CollectionUtils;

import flc.ast.BaseAc;
import flc.ast.bean.EnWordBean;

import java.util.ArrayList;
import java.util.List;

import store.EnWordBeanStore;

import stark.common.basic.utils.FastClickUtil;

public class NewWordActivity extends BaseAc<NewWordBinding> {
    /**
     * Set by the caller before launch, together with the start index mIndex, which must point at
     * an entry of this list.
     */
    public static List<EnWordBean> sWordByIds;
    public static int mIndex;

    private void getStudyData(List<EnWordBean> enWordBeans) {
        mDataBinding.countText.setText((mIndex + 1) + "/" + enWordBeans.size());
        mDataBinding.wordText.setText(enWordBeans.get(mIndex).getName());
        mDataBinding.phAmText.setText("[" + enWordBeans.get(mIndex).getPhAm() + "]");
        mDataBinding.meansText.setText(enWordBeans.get(mIndex).getMeans());
    }

    @Override
    public void initData() {
        getStudyData(sWordByIds);
    }

    @Override
    public void initView() {
        getStartEvent5(mDataBinding.topLayout);
        mDataBinding.removeButton.setOnClickListener(this);
        mDataBinding.nextButton.setOnClickListener(this);
        mDataBinding.phAmLayout.setOnClickListener(this);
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
    public void onClickCallback(View view) {
        int id = view.getId();
        // Pronunciation needs a connection; when offline only a toast is shown.
        if (id == R.id.llPhAm) {
            if (!com.blankj.utilcode.util.NetworkUtils.isConnected()) {
                ToastUtils.showShort(R.string.ed_net_exception);
                return;
            }
            Pronouncer.getInstance().playByAm(sWordByIds.get(mIndex).getName());
        } else if (id == R.id.ivNO) {
            EnWordBean enWordBean = sWordByIds.get(mIndex);
            List<EnWordBean> enWordBeans = EnWordBeanStore.load();
            // An empty or missing stored list is replaced by an empty one, so the removal loop
            // finds nothing and an empty list is saved.
            if (CollectionUtils.isEmpty(enWordBeans)) {
                enWordBeans = new ArrayList<>();
            }
            // Removes every bean with the same name. i steps back after each removal so the
            // element that shifts into slot i is still checked.
            for (int i = 0; i < enWordBeans.size(); i++) {
                if (enWordBean.getName().equals(enWordBeans.get(i).getName())) {
                    enWordBeans.remove(i);
                    i--;
                }
            }
            EnWordBeanStore.save(enWordBeans);
            // Only storage changes; the list on screen keeps the word, and leaving the last one
            // reports RESULT_OK to the caller.
            if (mIndex == sWordByIds.size() - 1) {
                setResult(RESULT_OK);
                finish();
            } else {
                mIndex++;
                getStudyData(sWordByIds);
            }
        }
    }

    @Override
    public int onCreate() {
        return R.layout.activity_new_word;
    }
}
