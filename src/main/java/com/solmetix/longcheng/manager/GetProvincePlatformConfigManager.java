/*
 * Fetches a province platform configuration for one vehicle waybill and hands it to a
 * caller-supplied callback together with that waybill id. The constructor creates a
 * ProvincePlatformConfigPresenter and attaches this manager as its view. A request stores the id
 * and asks the presenter to load, and the presenter's success callback forwards the result with
 * the stored id. onDestroyManager detaches the presenter, after which requests do nothing.
 */
package com.solmetix.longcheng.manager;

import com.solmetix.longcheng.bean.ProvincePlatformConfigBean;

import app.driver.contract2.ProvincePlatformView;
import app.driver.presenter3.ProvincePlatformConfigPresenter;
import app.net.error.ApiError;
import app.util.LogUtil;
import app.util2.StringUtils;

public class GetProvincePlatformConfigManager implements ProvincePlatformView {
    public String TAG = GetProvincePlatformConfigManager.class.getName();

    public ProvincePlatformConfigPresenter configPresenter;
    public GetProvincePlatformConfigInterface configInterface;
    public String vehicle_waybill_id;

    public interface GetProvincePlatformConfigInterface {
        void onGetProvincePlatformConfigSuccess(ProvincePlatformConfigBean platformConfig, String vehicleWaybillId);
    }

    public GetProvincePlatformConfigManager() {
        if (configPresenter == null) {
            configPresenter = new ProvincePlatformConfigPresenter();
            configPresenter.attachView(this);
        }
    }

    /**
     * An empty id or a destroyed manager skips the request entirely and leaves the stored id as it
     * was.
     */
    public void getProvincePlatformConfig(String vehicleWaybillId) {
        if (configPresenter != null && !StringUtils.isEmpty(vehicleWaybillId)) {
            this.vehicle_waybill_id = vehicleWaybillId;
            configPresenter.loadProvinceConfig(vehicleWaybillId);
        }
    }

    /**
     * Registers the callback before requesting. The callback stays set, so later one-argument
     * requests also report through it.
     */
    public void getProvincePlatformConfig(GetProvincePlatformConfigInterface configInterface, String vehicleWaybillId) {
        this.configInterface = configInterface;
        getProvincePlatformConfig(vehicleWaybillId);
    }

    public void onDestroyManager() {
        if (configPresenter != null) {
            configPresenter.detachView();
            configPresenter = null;
        }
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void dismissLoading() {

    }

    @Override
    public void showToast(String errMsg) {

    }

    /**
     * Failures are only logged; the callback is not invoked.
     */
    @Override
    public void onFail(String tag, ApiError error) {
        LogUtil.logInfo(TAG, error.getMsg());
    }


    @Override
    public void onSuccess(String baseModel) {

    }

    /**
     * The id passed on is whichever was stored most recently, so each result is paired with the
     * latest request's id.
     */
    @Override
    public void onGetProvincePlatformConfigSuccess(ProvincePlatformConfigBean provincePlatformConfig) {
        if (this.configInterface != null) {
            this.configInterface.onGetProvincePlatformConfigSuccess(provincePlatformConfig, vehicle_waybill_id);
        }
    }
}
