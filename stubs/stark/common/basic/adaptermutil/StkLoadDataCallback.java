package stark.common.basic.adaptermutil;

import java.util.List;

/**
 * Stand-in for the stark app framework (not served): receives one page of data.
 */
public interface StkLoadDataCallback<T> {
    void onLoadedData(boolean success, List<T> data);
}
