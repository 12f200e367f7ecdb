package ocr;

import okhttp3.OkHttpClient;

import stark.common.basic.retrofit.BaseApiSub;

public class OcrApi extends BaseApiSub {
    /**
     * One shared instance, created eagerly when the class loads.
     */
    public static OcrApi instance = new OcrApi();

    @Override
    public Object createApiService() {
        // Endpoint paths in OcrService resolve against this base URL, so it must keep its trailing
        // slash.
        return initRetrofit("https://aip.baidubce.com/rest/2.0/ocr/v1/").create(OcrService.class);
    }

    @Override
    public OkHttpClient setClient() {
        // Returning null leaves the client choice to the base class.
        return null;
    }
}
