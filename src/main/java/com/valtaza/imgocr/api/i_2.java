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
public class i_2 implements RxUtil.Callback<byte[]> {
    private final j_2 client;
    private final Bitmap bitmap;
    private final LifecycleOwner owner;
    private final h_2<List<OcrRetBean.Word>> callback;

    public i_2(j_2 client, Bitmap bitmap, LifecycleOwner owner, h_2<List<OcrRetBean.Word>> callback) {
        this.client = client;
        this.bitmap = bitmap;
        this.owner = owner;
        this.callback = callback;
    }

    @Override
    public void doBackground(ObservableEmitter<byte[]> emitter) {
        emitter.onNext(ImageUtils.bitmap2Bytes(bitmap, Bitmap.CompressFormat.JPEG, 90));
    }

    @Override
    public void accept(byte[] jpeg) {
        client.a(jpeg, (isSuccess, msg, words) -> {
            if (owner.getLifecycle().getCurrentState().isAtLeast(Lifecycle.State.CREATED)) {
                callback.a("general_basic", msg, words);
            }
        });
    }
}
