/*
 * Passes a finished request's outcome on to an IReqRetCallback, with the returned object typed as
 * a BdOcrRetBean OCR result.
 */
package ocr;

import com.valtaza.imgocr.api.bd.BdOcrRetBean;

import stark.common.basic.retrofit.BaseApi;
import stark.common.basic.retrofit.IReqRetCallback;

public class OcrResultObserver implements BaseApi.IObserverCallback {
    public final IReqRetCallback callback;
    
    public OcrResultObserver(IReqRetCallback callback) {
        this.callback = callback;
    }
    
    @Override
    public void onResult(boolean isSuccess, String msg, Object retObj) {
        // The cast runs even when no callback is set. A null retObj passes through as null.
        BdOcrRetBean bean = (BdOcrRetBean) retObj;
        if (callback != null) {
            callback.onResult(isSuccess, msg, bean);
        }
    }
}
