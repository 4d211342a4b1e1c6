/*
 * OkHttp interceptor that lets each request proceed unchanged and replaces the response body with
 * a ProgressResponseBody. Reads of that body then report progress to the listener and URL given
 * here.
 */
package app.download;

import app.callback.ProgressCallback;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * 进度拦截器
 *
 */

public class ProgressInterceptor implements Interceptor {

  public ProgressCallback listener;

  public String url;

  public ProgressInterceptor(ProgressCallback listener, String url) {

    this.listener = listener;
    this.url = url;
  }

  @Override
  public Response intercept(Chain chain) throws IOException {
    Request request = chain.request();
    Response response = chain.proceed(request);
    ResponseBody responseBody = response.body();

    return response.newBuilder().body(new ProgressResponseBody(responseBody, listener, url)).build();
  }
}
