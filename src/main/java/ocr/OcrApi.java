package ocr;

import bd.fy.zhishi.R;

import com.blankj.utilcode.util.Utils;

import okhttp3.OkHttpClient;

import stark.common.basic.retrofit.BaseApiSub;

public class OcrApi extends BaseApiSub {
    /**
     * One shared instance, created eagerly when the class loads.
     */
    public static OcrApi instance = new OcrApi();

    @Override
    public Object createApiService() {
        // Endpoint paths in OcrService resolve against this base URL, the setting ocr_base_url, so
        // it must keep its trailing slash.
        return initRetrofit(Utils.getApp().getString(R.string.ocr_base_url)).create(OcrService.class);
    }

    @Override
    public OkHttpClient setClient() {
        // Returning null leaves the client choice to the base class.
        return null;
    }
}
