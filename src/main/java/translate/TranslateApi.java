package translate;

import androidx.lifecycle.j_2;

import callback.TranslateCallback;

import stark.common.other.LanCode;
import stark.common.other.bean.TranslateRet;

/**
 * One translation request, with the result delivered through callback.
 */
public interface TranslateApi {
    void translate(j_2 owner, String query, LanCode from, LanCode to, TranslateCallback<TranslateRet> callback);
}
