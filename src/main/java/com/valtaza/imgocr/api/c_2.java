package com.valtaza.imgocr.api;

/**
 * The OCR service's configuration: which recognition to use (1 general text) and the app's key
 * and secret.
 */
public class c_2 {
    public final int type;
    public final String appKey;
    public final String appSecret;

    public c_2(int type, String appKey, String appSecret) {
        this.type = type;
        this.appKey = appKey;
        this.appSecret = appSecret;
    }
}
