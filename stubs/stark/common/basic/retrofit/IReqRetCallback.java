package stark.common.basic.retrofit;

/**
 * Stand-in for the stark app framework (not served): the outcome of a request.
 */
public interface IReqRetCallback<T> {
    void onResult(boolean isSuccess, String msg, T ret);
}
