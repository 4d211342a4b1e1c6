package app.api;

import com.solmetix.logistics.LogisticsApplication;

import app.config.AppConfig;

import app.net.converter2.GsonResponseConverterFactory;

import j.Retrofit;
import j.q.a.RxJava2CallAdapterFactory;

public class ApiClient {
    private  static  ApiClient instance;
    private static Retrofit retrofit;

    public ApiClient() {
        Retrofit.Builder builder = new Retrofit.Builder()
                .c(AppConfig.NET_URL)
                .b(GsonResponseConverterFactory.createDefault())//设置默认的转换工厂
                .a(RxJava2CallAdapterFactory.d())
                .g(LogisticsApplication.okHttpClient);
        retrofit = builder.e();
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

    public LogisticsApi getApiService() {
        return retrofit.d(LogisticsApi.class);
    }

}
