package com.valtaza.imgocr.api;

import android.util.Base64;

import com.valtaza.imgocr.api.bd.BdOcrRetBean;
import com.valtaza.imgocr.api.bean.OcrRetBean;

import java.util.List;

import ocr.OcrApi;
import ocr.OcrResultObserver;
import ocr.OcrService;

import okhttp3.FormBody;

import stark.common.basic.retrofit.BaseApi;
import stark.common.basic.retrofit.IReqRetCallback;

/**
 * The OCR client: sends a picture to the OCR server's general text recognition.
 */
public class OcrClient {
    public final OcrConfig config;

    public OcrClient(OcrConfig config) {
        this.config = config;
    }

    /**
     * Recognises the text of a JPEG picture; the callback gets its lines, or null and why.
     */
    public void recognize(byte[] jpeg, IReqRetCallback<List<OcrRetBean.Word>> callback) {
        // NO_WRAP keeps the Base64 text on one line, without the line breaks DEFAULT adds every 76
        // characters.
        FormBody body = new FormBody.Builder().add("image", Base64.encodeToString(jpeg, Base64.NO_WRAP)).build();
        OcrService service = OcrApi.instance.getApiService();
        // The isSuccess flag passed in is not read. Success means only that words_result came back
        // non-null.
        BaseApi.handleObservable(service.recognizeGeneralBasic(config.appKey, body),
                new OcrResultObserver((IReqRetCallback<BdOcrRetBean>) (isSuccess, msg, ret) -> {
                    if (ret != null && ret.words_result != null) {
                        callback.onResult(true, msg, ret.words_result);
                    } else {
                        // Whenever an answer was parsed, the server's own error_msg is used in
                        // place of the transport message.
                        callback.onResult(false, ret != null ? ret.error_msg : msg, null);
                    }
                }));
    }
}
