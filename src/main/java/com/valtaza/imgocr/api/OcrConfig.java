package com.valtaza.imgocr.api;

/**
 * The OCR service's configuration: which recognition to use (1 general text) and the app's key
 * and secret.
 */
public class OcrConfig {
    /**
     * 1 means general text. The recognition OcrClient sends does not read this field.
     */
    public final int type;
    public final String appKey;
    public final String appSecret;

    public OcrConfig(int type, String appKey, String appSecret) {
        this.type = type;
        this.appKey = appKey;
        this.appSecret = appSecret;
    }
}
