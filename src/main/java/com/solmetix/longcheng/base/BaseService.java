/*
 * Gives a service the same presenter lifecycle as BaseActivity: onCreate builds a presenter with
 * createPresenter and attaches this service as its view, and onDestroy detaches and clears it.
 * onBind returns null, so the service cannot be bound. All BaseView callbacks are empty, so
 * results are ignored unless a subclass overrides them.
 */
package com.solmetix.longcheng.base;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

import app.mvp.BasePresenter;
import app.mvp.BaseView;
import app.net.error.ApiError;

public abstract class BaseService<P extends BasePresenter> extends Service implements BaseView {

    public P presenter;

    public abstract P createPresenter();

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        initPresenter();
    }

    /**
     * Final, so every subclass gets the same create-then-attach step; a null presenter is allowed
     * and is left unattached.
     */
    public final void initPresenter(){
        this.presenter = createPresenter();
        if(presenter!=null){
            presenter.attachView(this);
        }
    }

    @Override
    public void onDestroy() {
        if (this.presenter != null) {
            this.presenter.detachView();
            this.presenter = null;
        }
        super.onDestroy();
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void dismissLoading() {

    }

    @Override
    public void showToast(String o) {

    }

    @Override
    public void onSuccess(String responseJsonStr) {

    }

    @Override
    public void onFail(String requestApi, ApiError apiError) {

    }
}
