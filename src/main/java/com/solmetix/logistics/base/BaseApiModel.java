package com.solmetix.logistics.base;

import com.google.gson.JsonSyntaxException;

import app.net.callback.ResponseCallback;
import app.net.error.ApiError;
import app.network.api.LogisticsApi;
import app.network.api.RetrofitHolder;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.observers.DisposableObserver;
import io.reactivex.schedulers.Schedulers;

import org.json.JSONException;

import java.net.ConnectException;
import java.net.SocketTimeoutException;

import retrofit2.HttpException;

/**
 * Logistics model base (twin of app.mvp.BaseModel): holds the logistics API service and the
 * disposables of its requests. A request runs on the io scheduler, its result comes back on the
 * main thread to the callback under the request's tag; release() cancels everything pending.
 */
public class BaseApiModel implements BaseApi {
    /** The same service under the two names the models use. */
    public LogisticsApi apiService;
    public LogisticsApi api;
    public CompositeDisposable compositeDisposable;

    public BaseApiModel() {
        apiService = RetrofitHolder.getInstance().getService();
        api = apiService;
    }

    public void addDisposable(Disposable disposable) {
        if (compositeDisposable == null)
            compositeDisposable = new CompositeDisposable();
        if (!compositeDisposable.isDisposed())
            compositeDisposable.add(disposable);
    }

    /**
     * Sends the request and reports its parsed result (or the failure, as an ApiError) to the
     * callback under tag.
     */
    public <T> void sendRequest(final String tag, Observable<T> observable, final ResponseCallback callback) {
        DisposableObserver<T> observer = observable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new DisposableObserver<T>() {
                    @Override
                    public void onNext(T t) {
                        if (callback == null)
                            return;
                        if (t == null) {
                            callback.onError(tag, new ApiError(505, "服务器返回数据为null！"));
                        } else {
                            callback.onSuccess2(tag, t);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        if (callback != null)
                            callback.onError(tag, toApiError(e));
                    }

                    @Override
                    public void onComplete() {
                    }
                });
        addDisposable(observer);
    }

    /** Same as sendRequest (the name some models use). */
    public <T> void request(String tag, Observable<T> observable, ResponseCallback callback) {
        sendRequest(tag, observable, callback);
    }

    /** Same as sendRequest (the name some models use). */
    public <T> void execute(String tag, Observable<T> observable, ResponseCallback callback) {
        sendRequest(tag, observable, callback);
    }

    /**
     * The HTTP status is kept as the code; an ApiError passes through; 10001 is a connection
     * failure, 10002 a JSON parse error, 10003 a timeout and 10000 anything else.
     */
    public static ApiError toApiError(Throwable e) {
        if (e instanceof HttpException) {
            return new ApiError(((HttpException) e).code(), "服务器错误！");
        } else if (e instanceof ApiError) {
            return (ApiError) e;
        } else if (e instanceof ConnectException) {
            return new ApiError(10001, "网络错误！请检查网络！");
        } else if (e instanceof JSONException || e instanceof JsonSyntaxException) {
            return new ApiError(10002, "JSON转换异常！");
        } else if (e instanceof SocketTimeoutException) {
            return new ApiError(10003, "请求超时！");
        }
        return new ApiError(10000, e.getMessage());
    }

    @Override
    public void release() {
        if (compositeDisposable != null) {
            compositeDisposable.dispose();
            compositeDisposable = null;
        }
    }
}
