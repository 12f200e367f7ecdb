/*
 * Lazily created singleton that picks a translator from the static config and puts a disk cache in
 * front of it. The constructor builds a default config when nothing was assigned to config
 * beforehand, then chooses the translator by the ordinal of the API type. translate first looks
 * for a cached JSON result under an MD5 hash of the query and both language codes; on a miss it
 * calls the translator and stores any result with non-empty text.
 */
package translate;

import android.text.TextUtils;
import android.util.Log;

import androidx.lifecycle.LifecycleOwner;

import callback.TranslateCallback;

import keytranslate.KeyTranslateApiHelper;

import server.TranslateServerApi;

import stark.common.basic.appserver.AppServerConst;
import stark.common.basic.utils.AssertUtil;
import stark.common.basic.utils.MD5Utils;
import stark.common.other.LanCode;
import stark.common.other.OpenApiType;
import stark.common.other.baidu.translate.BdTranslateApiHelper;
import stark.common.other.bean.TranslateRet;

import com.blankj.utilcode.util.CacheDiskStaticUtils;
import com.blankj.utilcode.util.GsonUtils;

public class TranslateManager {
    public static TranslateManager instance;
    /**
     * Read only when the single instance is built, so it must be assigned before the first
     * getInstance call to have any effect.
     */
    public static TranslateConfig config;
    public TranslateApi translator;

    public TranslateManager() {
        if (config == null) {
            OpenApiType openApiType = OpenApiType.BD_TRANSLATE;
            AssertUtil.assertForNull(openApiType, "openApiType is null");
            String appId = "xxxx";
            AssertUtil.assertForEmpty(appId, "appId is null or empty");
            String appSecret = "xxxx";
            AssertUtil.assertForEmpty(appSecret, "appSecret is null or empty");
            config = new TranslateConfig(openApiType, appId, appSecret);
        }

        // Ordinal 0 builds a helper over the app server's base URL, and ordinal 1 uses the
        // configured id and secret; any other ordinal leaves translator null.
        switch (config.apiType.ordinal()) {
            case 0:
                //baidu
                translator = new BdTranslateApiHelper(new TranslateServerApi(AppServerConst.getBaseUrl()));
                break;
            case 1:
                translator = new KeyTranslateApiHelper(config.appId, config.appSecret);
                break;
        }
    }

    public void translate(LifecycleOwner owner, String query, LanCode from, LanCode to, TranslateCallback<TranslateRet> callback) {
        // Example: query "hi" with codes named X and Y gives "translate:hi-X-Y" before hashing.
        String key = "translate:" + query + "-" + from.name() + "-" + to.name();
        String md5Key = MD5Utils.strToMd5By32(key);
        //cache in local
        String strCache = CacheDiskStaticUtils.getString(md5Key);
        if (!TextUtils.isEmpty(strCache)) {
            Log.i("c", "translate: get from local cache.");
            TranslateRet ret = GsonUtils.fromJson(strCache, TranslateRet.class);
            // A cache hit reports success at once, on the calling thread, without calling the
            // translator.
            callback.onResult(true, "success", ret);
            return;
        }
        translator.translate(owner, query, from, to, new TranslateCallback<TranslateRet>() {
            @Override
            public void onResult(boolean isSuc, String msg, TranslateRet obj) {
                // Results with empty text are not cached, so a failed lookup is tried again the
                // next time.
                if (obj != null && !TextUtils.isEmpty(obj.getResult())) {
                    //cache
                    CacheDiskStaticUtils.put(md5Key, GsonUtils.toJson(obj));
                }
                if (callback != null) callback.onResult(isSuc, msg, obj);
            }
        });
    }

    /**
     * synchronized keeps two threads from each building an instance.
     */
    public static synchronized TranslateManager getInstance() {
        if (instance == null) {
            instance = new TranslateManager();
        }
        return instance;
    }
}
