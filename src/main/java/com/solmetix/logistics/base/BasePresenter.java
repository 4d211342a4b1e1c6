package com.solmetix.logistics.base;

import android.text.TextUtils;

import app.mvp.BaseView;
import app.net.callback.ResponseCallback;
import app.net.error.ApiError;
import app.util.LogUtil;

import java.lang.ref.WeakReference;

/**
 * Base of the logistics presenters. The view is held weakly; the model (M, made once by
 * createModel and released on detach) calls back here through ResponseCallback.
 * <p>
 * The presenters name their members in several ways, and all of them are kept here: the model is
 * reachable as {@code model} and {@code api}; the factory is createModel, createApi or
 * createRequest; the success hook is onSuccess, onResponse, onDataLoaded, onResult, handleResult
 * or onApiSuccess (each presenter overrides the one it uses; every hook is called once per result,
 * so a presenter that overrides two of them with one left empty still gets one handling); failures
 * go through onError, then handleError, then onFailure, whose default tells the view.
 */
public abstract class BasePresenter<V extends BaseView, M extends BaseApi> implements ResponseCallback {
    public WeakReference<V> viewRef;
    public M model;
    /** The same model as {@link #model}. */
    public M api;
    /** The same model again, under the name some presenters give it. */
    public M view;
    /** Whether a result hides the loading dialog before it is handled. */
    public boolean needLoading = true;

    public void attachView(V view) {
        viewRef = new WeakReference<>(view);
        // The model is made once and kept across re-attaching until detachView releases it.
        if (model == null) {
            model = createModel();
        }
        api = model;
        this.view = model;
    }

    public void detachView() {
        LogUtil.logInfo("BasePresenter", "detchView()");
        if (viewRef != null) {
            viewRef.clear();
            viewRef = null;
        }
        if (model != null) {
            model.release();
        }
        model = null;
        api = null;
        view = null;
    }

    protected M createModel() {
        return createApi();
    }

    protected M createApi() {
        return createRequest();
    }

    protected M createRequest() {
        return null;
    }

    /**
     * Results arriving after the view is gone are dropped; a result with an empty tag hides the
     * loading dialog but reaches neither the view nor the hooks.
     */
    @Override
    public void onSuccess2(String tag, Object data) {
        if (!isViewAttached())
            return;
        if (needLoading)
            hideLoading();
        if (TextUtils.isEmpty(tag))
            return;
        getView().onSuccess(tag);
        onSuccess(tag, data);
        onResponse(tag, data);
        onDataLoaded(tag, data);
        onResult(tag, data);
        handleResult(tag, data);
        onApiSuccess(tag, data);
    }

    public void onSuccess(String tag, Object data) {
    }

    public void onResponse(String tag, Object data) {
    }

    public void onDataLoaded(String tag, Object data) {
    }

    public void onResult(String tag, Object data) {
    }

    public void handleResult(String tag, Object data) {
    }

    public void onApiSuccess(String tag, Object data) {
    }

    @Override
    public void onError(String tag, ApiError error) {
        handleError(tag, error);
    }

    public void handleError(String tag, ApiError error) {
        onFailure(tag, error);
    }

    /** Default failure handling: hide the loading dialog and let the view report the error. */
    public void onFailure(String tag, ApiError error) {
        if (isViewAttached()) {
            hideLoading();
            getView().onFail(tag, error);
        }
    }

    public void showLoading() {
        if (isViewAttached())
            getView().showLoading();
    }

    public void startLoading() {
        showLoading();
    }

    public void hideLoading() {
        if (isViewAttached())
            getView().dismissLoading();
    }

    public void dismissLoading() {
        hideLoading();
    }

    /** Call only after isViewAttached returns true: viewRef is null before attach and after detach. */
    public V getView() {
        return viewRef.get();
    }

    public boolean isViewAttached() {
        return viewRef != null && viewRef.get() != null;
    }
}
