/*
 * Builds a Retrofit against AppConfig2.NET_URL with the app's shared OkHttpClient, a Gson-based
 * converter and RxJava2 call adapters, and hands out LogisticsApi proxies from it; getInstance
 * creates the one shared client lazily, using double-checked locking on a volatile field.
 */
package app.api;

import com.solmetix.logistics.LogisticsApplication;

import app.config.AppConfig2;

import app.net.converter2.GsonResponseConverterFactory;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;

public class ApiClient {
    private  static volatile ApiClient instance;
    private static Retrofit retrofit;

    public ApiClient() {
        Retrofit.Builder builder = new Retrofit.Builder()
                .baseUrl(AppConfig2.NET_URL)
                .addConverterFactory(GsonResponseConverterFactory.createDefault())//设置默认的转换工厂
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .client(LogisticsApplication.okHttpClient);
        retrofit = builder.build();
    }


    public static ApiClient getInstance() {
        if (instance == null) {
            synchronized (ApiClient.class) {
                if (instance == null) {
                    instance = new ApiClient();
                }
            }
        }
        return instance;
    }

    /**
     * Retrofit.create builds a new proxy on each call, so callers may keep the result rather than
     * ask again.
     */
    public LogisticsApi getApiService() {
        return retrofit.create(LogisticsApi.class);
    }

}
