package stark.common.other.baidu.translate;

import androidx.lifecycle.LifecycleOwner;

import callback.TranslateCallback;

import server.TranslateServerApi;

import stark.common.other.LanCode;
import stark.common.other.bean.TranslateRet;

import translate.TranslateApi;

/**
 * Stand-in for the stark app framework (not served): translates through the app server's
 * translation API.
 */
public class BdTranslateApiHelper implements TranslateApi {
    private final TranslateServerApi serverApi;

    public BdTranslateApiHelper(TranslateServerApi serverApi) {
        this.serverApi = serverApi;
    }

    @Override
    public void translate(LifecycleOwner owner, String query, LanCode from, LanCode to, TranslateCallback<TranslateRet> callback) {
        serverApi.translate(query, from.getCode(), to.getCode(), callback);
    }
}
