/*
 * Translates sText when the screen opens, from automatic detection into English. The user can
 * change either language, swap them, copy the result or hear it read. Each language tap builds a
 * new popup listing every LanCodeRepo code; a pick updates the label, its icon and mFrom or mTo,
 * closes the popup and translates again if there is input. startTranslate opens a loading dialog
 * that its callback closes. Readback opens another loading dialog, which the Pronouncer listener
 * closes when playback starts or fails.
 */
package flc.ast.activity;

import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import bd.fy.zhishi.R;

import com.blankj.utilcode.util.ToastUtils;
import com.valtaza.calritia.lib.model.Pronouncer;

import app.binding.TranslatePageBaseBinding;

import lancode.LanCodeRepo;

import translate.TranslateManager;

import flc.ast.BaseAc;

import com.blankj.utilcode.util.ClipboardUtils;

import com.zyyoona7.popup.EasyPopup;

import com.chad.library.adapter.base.BaseQuickAdapter;

import com.chad.library.adapter.base.listener.OnItemClickListener;

import ui.adapter.LanCodeAdapter;

import stark.common.basic.utils.FastClickUtil;
import stark.common.basic.utils.SolveEditTextScrollClash;
import stark.common.other.LanCode;
import stark.common.other.bean.TranslateRet;

import callback.TranslateCallback;

public class TranslateResActivity extends BaseAc<TranslatePageBaseBinding> {
    /**
     * 待翻译文字
     */
    public static String sText;
    /**
     * The current source and target. They start as AUTO and EN in initView and change only through
     * the popup or the swap button.
     */
    private LanCode mFrom, mTo;
    /**
     * Replaced on each language tap, so it holds only the latest popup, which the item click
     * dismisses.
     */
    private EasyPopup mCirclePop;

    /**
     * 语言选择弹窗
     */
    private void initPopup(String code, boolean isFrom) {
        // The popup's fields are set before apply(), and the content view is looked up only after
        // that call.
        mCirclePop = new EasyPopup();
        mCirclePop.mContext = TranslateResActivity.this;
        mCirclePop.mContentView = null;
        mCirclePop.mLayoutId = R.layout.dialog_lancode;
        mCirclePop.mFocusAndOutsideEnable = true;
        mCirclePop.apply();
        View contentView = mCirclePop.getContentView();
        RecyclerView recyclerView = null;
        if (contentView != null) {
            recyclerView = contentView.findViewById(R.id.rvList);
        }
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        final LanCodeAdapter adapter = new LanCodeAdapter();
        // Given the current label text of the side being changed, so the adapter can tell which
        // entry is the chosen one.
        adapter.selectedName = code;
        recyclerView.setAdapter(adapter);
        adapter.setList(LanCodeRepo.getAll());
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> baseAdapter, View view, int position) {
                // The tapped row's left icon is copied onto the label with its name, so label and
                // icon match.
                TextView textView = (TextView) view;
                Drawable drawable = textView.getCompoundDrawables()[0];
                LanCode item = adapter.getItem(position);
                if (isFrom) {
                    mDataBinding.fromText.setText(item.getName());
                    mDataBinding.fromText.setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null);
                    mFrom = item;
                } else {
                    mDataBinding.toText.setText(item.getName());
                    mDataBinding.toText.setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null);
                    mTo = item;
                }
                PopupWindow popupWindow = TranslateResActivity.this.mCirclePop.mPopupWindow;
                if (popupWindow != null) {
                    popupWindow.dismiss();
                }
                // With empty input the language still changes, but no request is sent; a toast
                // asks for text instead.
                if (TextUtils.isEmpty(mDataBinding.inputText.getText().toString())) {
                    ToastUtils.showShort(R.string.et_translate_tips);
                    return;
                }

                startTranslate();
            }
        });
    }

    /**
     * Sends the current input with mFrom and mTo. The callback closes the loading dialog in every
     * case, and a null result shows msg without touching the output.
     */
    private void startTranslate() {
        showDialog(getString(R.string.translation_loading));
        String text = mDataBinding.inputText.getText().toString();
        TranslateManager.getInstance().translate(this, text, mFrom, mTo, new TranslateCallback() {
            @Override
            public void onResult(boolean success, String msg, Object obj) {
                TranslateRet translateRet = (TranslateRet) obj;
                if (translateRet != null) {
                    mDataBinding.resultText.setText(translateRet.getResult());
                } else {
                    ToastUtils.showShort(msg);
                }
                dismissDialog();
            }
        });
    }

    @Override
    public void initData() {
        // sText must be set before launch. Translation starts at once with the languages set in
        // initView, so initView must run first.
        mDataBinding.inputText.setText(sText);
        startTranslate();
    }

    @Override
    public void initView() {
        getStartEvent1(mDataBinding.topLayout);
        getStartEvent5(mDataBinding.bottomLayout);
        mFrom = LanCode.AUTO;
        mTo = LanCode.EN;
        mDataBinding.fromText.setText(mFrom.getName());
        mDataBinding.toText.setText(mTo.getName());

        mDataBinding.backButton.setOnClickListener(this);
        mDataBinding.swapButton.setOnClickListener(this);
        mDataBinding.copyButton.setOnClickListener(this);
        mDataBinding.readButton.setOnClickListener(this);
        mDataBinding.fromText.setOnClickListener(this);
        mDataBinding.toText.setOnClickListener(this);
        // Playback opens a loading dialog, and it is closed once sound starts or playback fails.
        // The end of playback leaves it unchanged.
        Pronouncer.getInstance().setListener(new Pronouncer.PlayListener() {
            @Override
            public void onPlayStart() {
                dismissDialog();
            }

            @Override
            public void onPlayErr() {
                dismissDialog();
            }

            @Override
            public void onPlayComplete() {

            }
        });
        mDataBinding.inputText.setOnTouchListener(new SolveEditTextScrollClash(mDataBinding.inputText));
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
        return R.layout.activity_translate_res;
    }

    @Override
    public void onClickCallback(View view) {
        int id = view.getId();
        if (id == R.id.tvFrom) {
            String fromText = mDataBinding.fromText.getText().toString();
            initPopup(fromText, true);
            mCirclePop.showAtAnchorView(mDataBinding.fromText, 2, 0, 0, 0);
        } else if (id == R.id.tvTo) {
            String toText = mDataBinding.toText.getText().toString();
            initPopup(toText, false);
            mCirclePop.showAtAnchorView(mDataBinding.toText, 2, 0, 0, 0);
        } else if (id == R.id.ivExchange) {
            // Swapping needs a concrete source language, so AUTO is refused with a toast.
            if (mFrom == LanCode.AUTO) {
                ToastUtils.showShort(R.string.translate_fail_tips);
                return;
            }
            // Languages, icons and texts are swapped together. With input "A" and result "B", the
            // input becomes "B" and the result "A", and "B" is translated back into the former
            // source language.
            LanCode tempLan = mTo;
            mTo = mFrom;
            mFrom = tempLan;
            mDataBinding.fromText.setText(tempLan.getName());
            mDataBinding.toText.setText(mTo.getName());
            // Both icons are read before either is set, so the second read does not pick up the
            // first write.
            Drawable fromDrawable = mDataBinding.fromText.getCompoundDrawables()[0];
            Drawable toDrawable = mDataBinding.toText.getCompoundDrawables()[0];
            mDataBinding.fromText.setCompoundDrawablesWithIntrinsicBounds(toDrawable, null, null, null);
            mDataBinding.toText.setCompoundDrawablesWithIntrinsicBounds(fromDrawable, null, null, null);
            String tempText = mDataBinding.resultText.getText().toString();
            mDataBinding.resultText.setText(mDataBinding.inputText.getText().toString());
            mDataBinding.inputText.setText(tempText);
            startTranslate();

        } else if (id == R.id.ivCopy) {
            ClipboardUtils.copyText(mDataBinding.resultText.getText().toString());
            ToastUtils.showShort(R.string.have_copy);
        } else if (id == R.id.ivRead) {
            // Only an English target is read aloud. Empty output returns before the loading dialog
            // opens, so the dialog is shown only when playback is requested.
            if (mTo != LanCode.EN) {
                ToastUtils.showShort(R.string.not_support_chinese_playback);
                return;
            }
            String pronouncer = mDataBinding.resultText.getText().toString();
            if (TextUtils.isEmpty(pronouncer)) {
                return;
            }
            showDialog(getString(R.string.loading));
            Pronouncer.getInstance().playByEn(pronouncer);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Stops playback so sound does not go on after the screen is gone, and lets go of the
        // listener that holds this screen.
        Pronouncer.getInstance().stop();
        Pronouncer.getInstance().setListener(null);
    }
}
