package keytranslate;

import androidx.lifecycle.LifecycleOwner;

import callback.TranslateCallback;

import stark.common.other.LanCode;
import stark.common.other.bean.TranslateRet;

import translate.TranslateApi;

/**
 * Stand-in for the key-based translation service (a server that can't be had); the app is set up
 * for the app server's translation, so this one only refuses.
 */
public class KeyTranslateApiHelper implements TranslateApi {

    public KeyTranslateApiHelper(String appId, String appSecret) {
    }

    @Override
    public void translate(LifecycleOwner owner, String query, LanCode from, LanCode to, TranslateCallback<TranslateRet> callback) {
        callback.onResult(false, "The key-based translation service is not available.", null);
    }
}
