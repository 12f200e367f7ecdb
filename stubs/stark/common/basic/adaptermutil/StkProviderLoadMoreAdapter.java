package stark.common.basic.adaptermutil;

import com.chad.library.adapter.base.module.BaseLoadMoreModule;
import com.chad.library.adapter.base.module.LoadMoreModule;

/**
 * Stand-in for the stark app framework (not served): a provider adapter that loads its data a page
 * at a time through BRVAH's load-more module, asking reqLoadData for each page.
 */
public abstract class StkProviderLoadMoreAdapter<T> extends StkProviderMultiAdapter<T> implements LoadMoreModule {
    private final StkLoadMoreModel.LoadConfig config = new StkLoadMoreModel.LoadConfig();
    private int nextPage;

    public StkProviderLoadMoreAdapter(int spanCount) {
        super(spanCount);
        onConfig(config);
        BaseLoadMoreModule module = getLoadMoreModule();
        module.setPreLoadNumber(config.preLoadNumber);
        module.setOnLoadMoreListener(() -> loadPage(nextPage, null));
    }

    public void onConfig(StkLoadMoreModel.LoadConfig config) {
    }

    public abstract void reqLoadData(int pageIndex, int pageSize, StkLoadDataCallback<T> callback);

    /**
     * Loads the first page again in place of all rows; callback, when given, gets that page too.
     */
    public void reqFirstPageData(StkLoadDataCallback<T> callback) {
        loadPage(config.startPage, callback);
    }

    public int getRealDataCount() {
        return getData().size();
    }

    private void loadPage(int page, StkLoadDataCallback<T> callback) {
        reqLoadData(page, config.pageSize, (success, data) -> {
            BaseLoadMoreModule module = getLoadMoreModule();
            if (!success) {
                module.loadMoreFail();
            } else {
                if (page == config.startPage) {
                    setNewInstance(data);
                } else if (data != null) {
                    addData(data);
                }
                nextPage = page + 1;
                if (data == null || data.size() < config.pageSize) {
                    module.loadMoreEnd();
                } else {
                    module.loadMoreComplete();
                }
            }
            if (callback != null) {
                callback.onLoadedData(success, data);
            }
        });
    }
}
