/*
 * Forwards the longitude and latitude carried by each start intent to a TrackPointPresenter for
 * upload; createPresenter supplies that presenter type, and onStart casts the inherited presenter
 * field to it.
 */
package com.solmetix.longcheng.service;

import android.content.Intent;

import com.solmetix.longcheng.base.BaseService;

import app.mvp.BasePresenter;
import app.driver.contract2.SimpleActionView;
import app.driver.presenter3.TrackPointPresenter;
import app.util.LogUtil;

/**
 * 高德 定位上报服务
 */
public class GdTrackPointUploadService extends BaseService implements SimpleActionView {

    public final static String serviceTag = GdTrackPointUploadService.class.getName();

    @Override
    public BasePresenter createPresenter() {
        return new TrackPointPresenter();
    }

    @Override
    public void onStart(Intent intent, int startId) {
        super.onStart(intent, startId);
        LogUtil.logInfo(serviceTag, "onStart()");
        if (intent != null) {
            // A missing extra yields 0.0, so an intent without coordinates still uploads the point
            // (0, 0).
            double lon = intent.getDoubleExtra("current_lon", 0.0);
            double lat = intent.getDoubleExtra("current_lat", 0.0);
            ((TrackPointPresenter) presenter).uploadLocation(lon, lat);
        }
    }

    @Override
    public void onSimpleDone() {

    }
}
