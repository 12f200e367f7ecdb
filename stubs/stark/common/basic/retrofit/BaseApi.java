package stark.common.basic.retrofit;

import com.blankj.utilcode.util.ThreadUtils;

import io.reactivex.Observable;
import io.reactivex.schedulers.Schedulers;

/**
 * Stand-in for the stark app framework (not served): runs a Retrofit call off the main thread and
 * reports its outcome on the main thread.
 */
public class BaseApi {

    public interface IObserverCallback {
        void onResult(boolean isSuccess, String msg, Object retObj);
    }

    public static <T> void handleObservable(Observable<T> observable, IObserverCallback callback) {
        observable.subscribeOn(Schedulers.io()).subscribe(
                ret -> ThreadUtils.runOnUiThread(() -> callback.onResult(true, "success", ret)),
                e -> ThreadUtils.runOnUiThread(() -> callback.onResult(false, e.getMessage(), null)));
    }
}
