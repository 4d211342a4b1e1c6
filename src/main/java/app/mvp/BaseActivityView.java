/*
 * Presenter-backed view helper for screens that are not fragments. The constructor creates the
 * presenter, attaches itself and, when enabled, registers with EventBus; destroy undoes both.
 * Failure and loading calls go to the context when it is a BaseActivity and are ignored otherwise.
 */
package app.mvp;

import android.content.Context;

import com.solmetix.longcheng.base.BaseActivity;

import app.net.error.ApiError;
import app.util2.ToastUtils;

import org.greenrobot.eventbus.EventBus;

public abstract class BaseActivityView<P extends BasePresenter> implements BaseView {
    public Context context;
    public P presenter;

    public BaseActivityView(Context context) {
        this.context = context;
        // createPresenter runs inside this constructor, so a subclass's own field initializers
        // have not run yet when it is called.
        presenter = createPresenter();
        if (presenter != null)
            presenter.attachView(this);
        if (isEventBusEnabled()) {
            EventBus.getDefault().register(this);
        }

    }

    public boolean isEventBusEnabled() {
        return false;
    }

    /**
     * The owner must call this itself; nothing ties it to a lifecycle, so skipping it leaves the
     * EventBus registration and presenter in place.
     */
    public void destroy() {
        if (presenter != null) {
            presenter.detachView();
            presenter = null;
        }
        if (isEventBusEnabled()) {
            EventBus.getDefault().unregister(this);
        }
    }

    public abstract P createPresenter();

    public P getPresenter() {
        return presenter;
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
