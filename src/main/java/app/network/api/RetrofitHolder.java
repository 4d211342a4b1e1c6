/*
 * Builds one shared Retrofit instance and hands out LogisticsApi proxies from it. The constructor
 * sets the base URL from AppGlobals, Gson conversion, RxJava2 call adaptation and the
 * application's shared OkHttpClient, then stores the result in a static field. getInstance creates
 * the holder lazily, once, under a class lock, so the static Retrofit is built before any
 * getService call made through that instance.
 */
package app.network.api;

import com.solmetix.logistics.LogisticsApplication;

import app.config.AppGlobals;
import app.net.converter.GsonConverterFactory;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;

public class RetrofitHolder {

    public static volatile RetrofitHolder instance;
    public static Retrofit retrofit;

    public RetrofitHolder() {
        ///////////////////////////////////////////////////////////////////////////
        // 初始化Retrofit
        ///////////////////////////////////////////////////////////////////////////

        Retrofit.Builder retrofitBuilder = new Retrofit.Builder();
        retrofitBuilder.baseUrl(AppGlobals.apiBaseUrl);
        retrofitBuilder.addConverterFactory(GsonConverterFactory.createDefault());
        retrofitBuilder.addCallAdapterFactory(RxJava2CallAdapterFactory.create());
        retrofitBuilder.client(LogisticsApplication.okHttpClient);
        retrofit = retrofitBuilder.build();

    }

    public static RetrofitHolder getInstance() {
        if (instance == null) {
            synchronized (RetrofitHolder.class) {
                if (instance == null) {
                    instance = new RetrofitHolder();
                }
            }
        }
        return instance;
    }

    public LogisticsApi getService() {
        // Each call makes a fresh proxy, and every proxy uses the configuration built in the
        // constructor.
        return retrofit.create(LogisticsApi.class);
    }
}
