package app.network.api;

import com.solmetix.logistics.LogisticsApplication;

import app.config.AppGlobals;
import app.logistics.core.net.converter.ApiConverterFactory;

import j.n;
import j.q.a.h_2;

public class RetrofitHolder {

    public static RetrofitHolder instance;
    /**
     * This field is static and is reassigned by every constructor call. AppGlobals.apiBaseUrl and
     * LogisticsApplication.okHttpClient are read only at that time, so later changes to them are
     * not picked up.
     */
    public static n retrofit;

    public RetrofitHolder() {
        ///////////////////////////////////////////////////////////////////////////
        // 初始化Retrofit
        ///////////////////////////////////////////////////////////////////////////

        n.b_2 retrofitBuilder = new n.b_2();
        retrofitBuilder.c(AppGlobals.apiBaseUrl);
        retrofitBuilder.b(ApiConverterFactory.createDefault());
        retrofitBuilder.a(h_2.d());
        retrofitBuilder.g(LogisticsApplication.okHttpClient);
        retrofit = retrofitBuilder.e();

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
        return retrofit.d(LogisticsApi.class);
    }
}
