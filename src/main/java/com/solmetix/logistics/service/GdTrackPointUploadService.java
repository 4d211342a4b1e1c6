/*
 * Forwards the longitude and latitude from each start intent to the track upload presenter, which
 * the base service obtains through createPresenter; refresh callbacks are ignored.
 */
package com.solmetix.logistics.service;

import android.content.Intent;

import com.solmetix.logistics.base.BaseService;

import com.solmetix.logistics.base.BasePresenter;
import app.driver.contract.RefreshView2;
import app.driver.presenter.TrackUploadPresenter;
import app.util.LogUtil;

public class GdTrackPointUploadService extends BaseService implements RefreshView2 {

    public static final String TAG = GdTrackPointUploadService.class.getName();

    @Override
    public BasePresenter createPresenter() {
        // onStart casts presenter to TrackUploadPresenter, so this must keep returning that type.
        return new TrackUploadPresenter();
    }

    @Override
    public void onStart(Intent intent, int startId) {
        super.onStart(intent, startId);
        LogUtil.logInfo(TAG, "onStart()");
        if (null != intent) {
            // Missing extras default to 0, so an intent without coordinates uploads the point 0,
            // 0.
            double currentLon = intent.getDoubleExtra("current_lon", 0d);
            double currentLat = intent.getDoubleExtra("current_lat", 0d);
            ((TrackUploadPresenter) presenter).uploadTrackPoint(currentLon, currentLat);
        }
    }

    @Override
    public void showRefreshDone() {

    }
}
