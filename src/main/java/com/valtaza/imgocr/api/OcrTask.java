package com.valtaza.imgocr.api;

import android.graphics.Bitmap;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;

import com.blankj.utilcode.util.ImageUtils;
import com.valtaza.imgocr.api.bean.OcrRetBean;

import java.util.List;

import io.reactivex.rxjava3.core.ObservableEmitter;

import stark.common.basic.utils.RxUtil;

/**
 * Recognises a picture's text: compresses it off the main thread, then hands it to the client and
 * its outcome to the callback, unless the owner is gone by then.
 */
public class OcrTask implements RxUtil.Callback<byte[]> {
    private final OcrClient client;
    private final Bitmap bitmap;
    private final LifecycleOwner owner;
    private final OcrCallback<List<OcrRetBean.Word>> callback;

    public OcrTask(OcrClient client, Bitmap bitmap, LifecycleOwner owner, OcrCallback<List<OcrRetBean.Word>> callback) {
        this.client = client;
        this.bitmap = bitmap;
        this.owner = owner;
        this.callback = callback;
    }

    @Override
    public void doBackground(ObservableEmitter<byte[]> emitter) {
        // Quality 90 of 100. This runs off the main thread, so compressing a large bitmap does not
        // stall the UI.
        emitter.onNext(ImageUtils.bitmap2Bytes(bitmap, Bitmap.CompressFormat.JPEG, 90));
    }

    @Override
    public void accept(byte[] jpeg) {
        // Gets the bytes doBackground emitted. Words is null when recognition failed.
        client.recognize(jpeg, (isSuccess, msg, words) -> {
            // CREATED or later means the owner is not destroyed. A result arriving after onDestroy
            // is dropped, so the callback never reaches a dead screen.
            if (owner.getLifecycle().getCurrentState().isAtLeast(Lifecycle.State.CREATED)) {
                callback.onResult("general_basic", msg, words);
            }
        });
    }
}
