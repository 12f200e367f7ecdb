package com.valtaza.imgocr.api;

/**
 * Receives a recognition's outcome: key names the recognition, data is null when it failed and msg
 * tells why.
 */
public interface OcrCallback<T> {
    /**
     * OcrTask always passes "general_basic" as the key.
     */
    void onResult(String key, String msg, T data);
}
