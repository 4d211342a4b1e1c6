package com.solmetix.logistics.base;

import android.content.Context;

import app.mvp.BaseView;
import app.net.error.ApiError;
import app.util.ToastUtils;

import org.greenrobot.eventbus.EventBus;

/**
 * Logistics view helper outside an activity (twin of app.mvp.BaseActivityView): it is the view of
 * the presenter it creates, and forwards loading and failures to its context when that is a
 * logistics BaseActivity. The owner must call release.
 */
public abstract class Releasable implements BaseView {
    public Context context;
    public BasePresenter presenter;
    /** The same presenter as {@link #presenter}. */
    public BasePresenter model;

    public Releasable(Context context) {
        this.context = context;
        // Runs inside the constructor, so subclass fields are not yet set when the presenter is
        // created.
        presenter = createPresenter();
        model = presenter;
        if (presenter != null)
            presenter.attachView(this);
        if (useEventBus()) {
            EventBus.getDefault().register(this);
        }
    }

    /** The helper's presenter, or null; some helpers override createModel instead. */
    public BasePresenter createPresenter() {
        return createModel();
    }

    public BasePresenter createModel() {
        return null;
    }

    public boolean useEventBus() {
        return false;
    }

    /** Detaches the presenter (which releases its requests) and leaves the event bus. */
    public void release() {
        if (presenter != null) {
            presenter.detachView();
            presenter = null;
            model = null;
        }
        if (useEventBus()) {
            EventBus.getDefault().unregister(this);
        }
    }

    @Override
    public void onSuccess(String methodTag) {
    }

    @Override
    public void onFail(String methodTag, ApiError error) {
        if (context instanceof BaseActivity)
            ((BaseActivity) context).onFail(methodTag, error);
    }

    @Override
    public void showLoading() {
        if (context instanceof BaseActivity)
            ((BaseActivity) context).showLoading();
    }

    @Override
    public void dismissLoading() {
        if (context instanceof BaseActivity)
            ((BaseActivity) context).dismissLoading();
    }

    @Override
    public void showToast(String msg) {
        ToastUtils.showCenterToast(context, msg);
    }
}
