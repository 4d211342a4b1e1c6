/*
 * Uploads one error log entry per start intent through a LogUploadPresenter. The service creates
 * the presenter lazily, attaches itself to it as the view and detaches it on destroy; the view
 * callbacks are ignored.
 */
package com.solmetix.logistics.service;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;
import android.text.TextUtils;

import com.solmetix.logistics.base.BasePresenter;
import app.mvp.BaseView;
import app.contract.EmptyView;
import app.logistics.track.LogUploadPresenter;

import app.net.error.ApiError;

public class UpLoadErrorLogService<P extends BasePresenter> extends Service implements BaseView, EmptyView {

    public LogUploadPresenter uploader;

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        initUploader();
        if(intent!=null){
            String screenName = intent.getStringExtra("screenName");
            String elementContent = intent.getStringExtra("elementContent");
            // An empty or missing screenName skips the upload, and a missing elementContent is
            // sent as an empty string.
            if(!TextUtils.isEmpty(screenName)){
                uploadErrorLog(screenName,TextUtils.isEmpty(elementContent) ? "" :elementContent);
            }
        }
        // The received flags are replaced by 3; the base Service implementation ignores them and
        // returns a sticky mode.
        return super.onStartCommand(intent, 3, startId);

    }

    public final void initUploader() {
        if (uploader == null) {
            uploader = new LogUploadPresenter();
            uploader.attachView(this);
        }
    }

    public final void uploadErrorLog(String screenName, String elementContent){
        if(uploader!=null){
            uploader.uploadLog(screenName,elementContent);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if(uploader!=null){
            uploader.detachView();
            // Cleared so that a later start creates and attaches a fresh uploader.
            uploader = null;
        }
    }


    @Override
    public void showToast(String msg) {

    }

    @Override
    public void showLoading() {

    }

    @Override
    public void dismissLoading() {

    }

    @Override
    public void onFail(String tag, ApiError error) {

    }

    @Override
    public void onSuccess(String tag) {

    }
}
