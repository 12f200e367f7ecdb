/*
 * Lets the user crop an image handed over in sBitmap and reads its text by OCR. initView decodes a
 * downscaled copy on a background thread and shows it in the crop view, and confirm sends the
 * current crop to recognition. Recognised lines are joined and passed to TranslateResActivity
 * through its static field. A failed recognition shows the message and closes this screen.
 */
package flc.ast.activity;

import android.graphics.Bitmap;
import android.view.View;

import bd.fy.zhishi.R;

import com.blankj.utilcode.util.ToastUtils;
import com.bumptech.glide.Glide;
import com.valtaza.imgocr.api.bean.OcrRetBean;
import com.valtaza.imgocr.api.OcrCallback;
import com.valtaza.imgocr.api.OcrClient;
import com.valtaza.imgocr.api.OcrConfig;
import com.valtaza.imgocr.api.OcrTask;

import flc.ast.BaseAc;

import app.binding.CropBaseBinding;

import io.reactivex.rxjava3.core.ObservableEmitter;

import java.util.List;
import java.util.concurrent.ExecutionException;

import stark.common.basic.utils.AssertUtil;
import stark.common.basic.utils.DensityUtil;
import stark.common.basic.utils.FastClickUtil;
import stark.common.basic.utils.RxUtil;

public class CropPicActivity extends BaseAc<CropBaseBinding> {

    /**
     * Must be set before this activity starts; it is the image loaded into the crop view.
     */
    public static Bitmap sBitmap;

    @Override
    public int onCreate() {
        return R.layout.activity_crop_pic;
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
    public void initView() {
        RxUtil.create(new RxUtil.Callback<Bitmap>() {
            @Override
            public void accept(Bitmap bitmap) {
                // A failed load emits nothing, so the crop view then stays empty.
                if (bitmap != null) {
                    mDataBinding.cropView.setImageBitmap(bitmap);
                }
            }

            @Override
            public void doBackground(ObservableEmitter<Bitmap> emitter) {
                // The load is bounded to half the screen size, so a 1080 x 2340 screen gives 540 x
                // 1170. get() blocks, which is why this runs in doBackground.
                int w = DensityUtil.getWith(mContext) / 2;
                int h = DensityUtil.getHeight(mContext) / 2;
                try {
                    Bitmap bitmap = Glide.with(mContext).asBitmap().load(sBitmap).submit(w, h).get();
                    emitter.onNext(bitmap);
                } catch (ExecutionException | InterruptedException e) {
                    e.printStackTrace();
                }
            }
        });

        mDataBinding.ivBack.setOnClickListener(this);
        mDataBinding.ivConfirm.setOnClickListener(this);
    }

    @Override
    public void initData() {

    }

    private void identifyText(Bitmap bitmap) {
        showDialog(getString(R.string.identifying));
        AssertUtil.assertForEmpty("YOUR_APP_KEY", "The param appKey can not be empty.");
        AssertUtil.assertForEmpty("YOUR_APP_SECRET", "The param appSecret can not be empty.");
        OcrConfig config = new OcrConfig(1, "YOUR_APP_KEY", "YOUR_APP_SECRET");

        OcrClient ocrClient = new OcrClient(config);
        OcrCallback callback = new OcrCallback<List<OcrRetBean.Word>>() {
            @Override
            public void onResult(String key, String msg, List<OcrRetBean.Word> wordList) {
                // A null list marks a failed recognition: the message is shown and the screen is
                // closed.
                if (wordList == null) {
                    ToastUtils.showShort(msg);
                    finish();
                } else {
                    StringBuilder sb = new StringBuilder();
                    // Joins the recognised words with a newline between them and none after the
                    // last, so [Hello, World] becomes "Hello\nWorld". An empty list gives an empty
                    // string and still opens the translate screen.
                    for (int i = 0; i < wordList.size(); i++) {
                        OcrRetBean.Word word = wordList.get(i);
                        sb.append(word.getWords());
                        if (i != wordList.size() - 1) {
                            sb.append("\n");
                        }
                    }
                    dismissDialog();
                    // Handed over through a static field, which is set before the screen is
                    // started.
                    TranslateResActivity.sText = sb.toString();
                    startActivity(TranslateResActivity.class);
                }
            }
        };
        RxUtil.create(this, new OcrTask(ocrClient, bitmap, this, callback));
    }

    @Override
    public void onClickCallback(View v) {
        if (v.getId() == R.id.ivConfirm) {
            // Only the confirm button reaches recognition, and the crop view's current selection
            // is what gets recognised.
            identifyText(mDataBinding.cropView.getCroppedImage());
        }
    }
}
