/*
 * Base presenter that holds its view through a WeakReference and its model, and receives model
 * results as the ResultCallback. attachView stores the view and creates the model only once;
 * detachView clears the view, then unsubscribes and drops the model. Results are passed on only
 * while the view is still referenced.
 */
package app.mvp;

import android.text.TextUtils;

import app.net.callback4.ResultCallback;
import app.net.error.ApiError;
import app.util2.LogUtils;

import java.lang.ref.WeakReference;

public abstract class BasePresenter<V extends BaseView, M extends Unsubscribable> implements ResultCallback {
    public WeakReference<V> viewRef;
    public M model;

    public boolean autoDismissLoading = true;

    @Override
    public void onResponse2(String tag, Object object) {
        if (isViewAttached()) {
            if (autoDismissLoading)
                hideLoading();
            // A response with an empty tag still dismisses loading but reaches neither onSuccess
            // nor handleData.
            if (!TextUtils.isEmpty(tag)) {
                getView().onSuccess(tag);
                handleData(tag, object);
            }
        }
    }

    public abstract void handleData(String tag, Object object);

    @Override
    public void onFailure2(String tag, ApiError error) {
        if (isViewAttached()) {
            // Failures hide loading whatever autoDismissLoading says.
            hideLoading();
            getView().onFail(tag, error);
        }
    }

    public void attachView(V view) {
        viewRef = new WeakReference<>(view);
        if (model == null) {
            model = createModel();
        }

    }


    public void detachView() {
        LogUtils.logInfo("BasePresenter", "detchView()");
        if (isViewAttached()) {
            viewRef.clear();
            viewRef = null;
        }
        if (model != null) {
            model.unsubscribe();
            model = null;
        }

    }

    public abstract M createModel();


    public void startLoading() {
        if (isViewAttached()) {
            getView().showLoading();
        }
    }

    public void hideLoading() {
        if (isViewAttached()) {
            getView().dismissLoading();
        }
    }


    public V getView() {
        // Throws NullPointerException after detachView, so callers check isViewAttached first.
        return viewRef.get();
    }


    public boolean isViewAttached() {
        return viewRef != null && viewRef.get() != null;
    }


}
