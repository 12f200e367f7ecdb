/*
 * Contract for translating query from one LanCode to another, which delivers a TranslateRet with a
 * success flag and a message through callback.
 */
package translate;

import androidx.lifecycle.LifecycleOwner;

import callback.TranslateCallback;

import stark.common.other.LanCode;
import stark.common.other.bean.TranslateRet;

public interface TranslateApi {
    void translate(LifecycleOwner owner, String query, LanCode from, LanCode to, TranslateCallback<TranslateRet> callback);
}
