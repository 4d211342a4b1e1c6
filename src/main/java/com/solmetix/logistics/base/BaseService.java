/*
 * Base service that, in onCreate, attaches the presenter returned by createPresenter with this
 * service as its view, and in onDestroy detaches and clears it. The BaseView callbacks are empty,
 * so presenter results are ignored unless a subclass overrides them.
 */
package com.solmetix.logistics.base;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

import com.solmetix.logistics.base.BasePresenter;
import app.mvp.BaseView;
import app.net.error.ApiError;

/**
 * service基类
 *
 * @param <P>
 */
public abstract class BaseService<P extends BasePresenter> extends Service implements BaseView {


    public P presenter;


    /****生命周期****/
    @Override
    public void onCreate() {
        super.onCreate();
        attachPresenter();
    }

    @Override
    public IBinder onBind(Intent intent) {
        // Returning null means clients cannot bind; the service can only be used by being started.
        return null;
    }

    @Override
    public void onDestroy() {
        if (presenter != null) {
            presenter.detachView();
            presenter = null;
        }
        super.onDestroy();
    }


    /****Presenter****/
    /**
     * 【重载】初始化presenter
     * 当子类需要持有一个Presenter时候，重写此方法即可
     * 带有泛型的Presenter应该作为该类的全局变量
     * 正常情况下通过这里返回即可
     * 如果该类没有Presenter，直接返回null
     */
    public abstract P createPresenter();


    /**
     * A null from createPresenter is allowed and leaves presenter null.
     */
    public final void attachPresenter() {
        presenter = createPresenter();
        if (presenter != null) {
            presenter.attachView(this);
        }

    }

    @Override
    public void showLoading() {

    }


    @Override
    public void dismissLoading() {

    }

    @Override
    public void showToast(String info) {

    }


    @Override
    public void onFail(String code, ApiError error) {

    }

    @Override
    public void onSuccess(String code) {

    }
}
