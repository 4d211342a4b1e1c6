/*
 * Builds a lazily created OkHttpClient for plain HTTP calls. It logs traffic when
 * AppGlobals.logEnabled is set and stamps every request with an auth token and device details.
 * getInstance creates the holder once under a class lock, the constructor assembles the client,
 * and callers reuse it through getClient. The header values are read for each request, so a token
 * cached later is used without rebuilding the client.
 */
package net.valroza;

import com.solmetix.logistics.LogisticsApplication;

import app.config.AppGlobals;
import app.util.CacheUtil;
import app.util.DateUtils;

import java.io.IOException;
import java.util.concurrent.TimeUnit;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.logging.HttpLoggingInterceptor;

/**
 * 专门处理普通的http请求
 */
public class HttpClientHolder {

    public static HttpClientHolder instance;
    public OkHttpClient client;

    public HttpClientHolder() {

        ///////////////////////////////////////////////////////////////////////////
        // 配置请求日志拦截器
        ///////////////////////////////////////////////////////////////////////////
        final HttpLoggingInterceptor httpLoggingInterceptor = new HttpLoggingInterceptor();

        // BODY logs headers and bodies of each request and response, while NONE turns logging off
        // entirely.
        if (AppGlobals.logEnabled) {
            httpLoggingInterceptor.setLevel(HttpLoggingInterceptor.Level.BODY);
        } else {
            httpLoggingInterceptor.setLevel(HttpLoggingInterceptor.Level.NONE);
        }

        // The read timeout is 30 s, and the write and connect timeouts are 20 s each. The logging
        // interceptor is added before the header interceptor, so it runs first in the chain, and
        // the request it logs does not yet carry the headers added below.
        client = new OkHttpClient.Builder()
                .readTimeout(30000L, TimeUnit.MILLISECONDS)
                .writeTimeout(20000L, TimeUnit.MILLISECONDS)
                .connectTimeout(20000L, TimeUnit.MILLISECONDS)
                .addInterceptor(httpLoggingInterceptor)
                .addInterceptor(new Interceptor() {
                    @Override
                    public Response intercept(Chain chain) throws IOException {
                        // 添加全局Header
                        Request request = chain.request().newBuilder()
                                .addHeader("Authorization", "Bearer " + (String) CacheUtil.getCacheValue("token", ""))
                                .addHeader("phoneModel", LogisticsApplication.getPhoneModel())
                                .addHeader("systemVersion", LogisticsApplication.getSystemVersion())
                                .addHeader("networkType", LogisticsApplication.getNetworkType())
                                .addHeader("platformType", LogisticsApplication.getPlatformType())
                                .addHeader("appVersion", LogisticsApplication.getVersionName())
                                .addHeader("phoneDate", DateUtils.getCurrentDateTime())
                                .addHeader("phoneTimeZone", DateUtils.getTimeZoneGmtString())
                                .build();
                        return chain.proceed(request);
                    }
                })
                .build();
    }

    public static HttpClientHolder getInstance() {
        if (instance == null) {
            synchronized (HttpClientHolder.class) {
                if (instance == null) {
                    instance = new HttpClientHolder();
                }
            }
        }
        return instance;
    }

    public OkHttpClient getClient() {
        return client;
    }
}
