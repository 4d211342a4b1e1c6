/*
 * OkHttp interceptor that swaps each response body for a ProgressResponseBody bound to one url and
 * callback. Bytes read from the body then produce progress calls.
 */
package app.download2;

import app.subscriber.callback.TaskCallback;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

public class ProgressInterceptor implements Interceptor {

    public TaskCallback progressListener;
    public String url;

    public ProgressInterceptor(TaskCallback progressListener, String url) {
        this.progressListener = progressListener;
        this.url = url;
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        // The body is wrapped after proceed returns, so progress counts only bytes the caller
        // actually reads.
        Response originalResponse = chain.proceed(request);
        return originalResponse.newBuilder().body(
                new ProgressResponseBody(originalResponse.body(), progressListener, url)).build();
    }
}
