package stark.common.basic.retrofit;

import okhttp3.OkHttpClient;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Stand-in for the stark app framework (not served): builds a Retrofit service once, with Gson
 * and RxJava 2 support.
 */
public abstract class BaseApiSub {
    private Object apiService;

    public abstract Object createApiService();

    /**
     * @return the client to use, or null for a plain one
     */
    public abstract OkHttpClient setClient();

    @SuppressWarnings("unchecked")
    public synchronized <S> S getApiService() {
        if (apiService == null) {
            apiService = createApiService();
        }
        return (S) apiService;
    }

    protected Retrofit initRetrofit(String baseUrl) {
        OkHttpClient client = setClient();
        return new Retrofit.Builder()
                .baseUrl(baseUrl)
                .client(client != null ? client : new OkHttpClient())
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build();
    }
}
