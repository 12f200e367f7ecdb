package com.valtaza.imgocr.api;

/**
 * Receives a recognition's outcome: key names the recognition, data is null when it failed and msg
 * tells why.
 */
public interface h_2<T> {
    void a(String key, String msg, T data);
}
