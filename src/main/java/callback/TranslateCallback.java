package callback;

/**
 * The outcome of a translation: obj is the result, or null with msg telling why it failed.
 */
public interface TranslateCallback<T> {
    /**
     * Check success before using obj; T is the result type of the caller's translation.
     */
    void onResult(boolean success, String msg, T obj);
}
