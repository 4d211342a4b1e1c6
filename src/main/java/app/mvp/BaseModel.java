/*
 * Runs API requests for presenters: requestData subscribes on the io scheduler, delivers on the
 * Android main thread, and reports each emitted value or error to a ResultCallback under the
 * caller's tag. Each subscription is collected in a CompositeDisposable so unsubscribe can cancel
 * every pending request at once. Errors are turned into ApiError codes before being passed on.
 */
package app.mvp;

import app.api.ApiClient;
import app.api.LogisticsApi;
import app.net.callback4.ResultCallback;
import app.net.error.ApiError;
import app.util2.LogUtils;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.observers.DisposableObserver;
import io.reactivex.schedulers.Schedulers;

import retrofit2.HttpException;

import com.google.gson.JsonSyntaxException;

import java.net.ConnectException;
import java.net.SocketTimeoutException;

import org.json.JSONException;

public class BaseModel implements Unsubscribable {
    public LogisticsApi apiService;
    public CompositeDisposable compositeDisposable;

    public BaseModel() {
        apiService = ApiClient.getInstance().getApiService();

    }

    public void addDisposable(Disposable disposable) {
        // Created lazily and again after unsubscribe drops it, so a model can issue new requests
        // after being unsubscribed.
        if (compositeDisposable == null)
            compositeDisposable = new CompositeDisposable();
        // Adding to a disposed CompositeDisposable would dispose the new request at once.
        if (!compositeDisposable.isDisposed())
            compositeDisposable.add(disposable);
    }


    /**
     * 请求数据
     *
     * @param tag      请求标记
     * @param observer 请求方法
     * @param callback 请求回调
     * @param <T>      请求返回实体bean
     */
    public <T> void requestData(final String tag, Observable<T> observer, final ResultCallback callback) {
        observer = observer.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
        DisposableObserver<T> subscribeWith = observer.subscribeWith(new DisposableObserver<T>() {
            @Override
            public void onNext(T t) {
                // A null value becomes a 505 failure, so onResponse2 never receives null from this
                // path.
                if (t == null) {
                    callback.onFailure2(tag, new ApiError(505, "服务器返回数据为null！"));
                } else {
                    callback.onResponse2(tag, t);
                }

            }

            @Override
            public void onError(Throwable e) {
                ApiError error = null;
                // Checked in order: an HTTP error keeps its status code, an ApiError passes
                // through unchanged, and the rest get fixed codes: 10001 connection, 10002 JSON
                // parsing, 10003 timeout, 10000 anything else with the exception message.
                if (e instanceof HttpException) {
                    error = new ApiError(((HttpException) e).code(), "服务器错误！");
                } else if (e instanceof ApiError) {
                    error = (ApiError) e;
                } else if (e instanceof ConnectException) {
                    error = new ApiError(10001, "网络错误！请检查网络！");
                } else if (e instanceof JSONException || e instanceof JsonSyntaxException) {
                    error = new ApiError(10002, "JSON转换异常！");
                } else if (e instanceof SocketTimeoutException) {
                    error = new ApiError(10003, "请求超时！");
                } else {
                    error = new ApiError(10000, e.getMessage());
                }

                callback.onFailure2(tag, error);

            }

            @Override
            public void onComplete() {

            }
        });
        // Tracked so unsubscribe can cancel it; onComplete is empty because results arrive through
        // onNext.
        addDisposable(subscribeWith);
    }

    @Override
    public void unsubscribe() {
        LogUtils.logInfo("BaseModel", "unSubscribe()");
        if (compositeDisposable != null) {
            compositeDisposable.dispose();
            compositeDisposable = null;

        }
    }
}
