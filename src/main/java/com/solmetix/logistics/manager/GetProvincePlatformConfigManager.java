/*
 * Fetches the province platform configuration for one vehicle waybill and hands it to a single
 * callback supplied by the caller. The constructor creates and attaches a PlatformConfigPresenter.
 * getProvincePlatformConfig stores the callback and waybill id and asks the presenter, whose
 * result comes back through onGetProvincePlatformConfigSuccess together with the stored id.
 * Failures are only logged, and once onDestroyManager has run, further requests are ignored
 * because the presenter is gone.
 */
package com.solmetix.logistics.manager;

import com.solmetix.logistics.bean.ProvincePlatformConfigBean;

import app.net.error.ApiError;
import app.driver.presenter.PlatformConfigPresenter;
import app.driver.contract.PlatformConfigView;
import app.util.LogUtil;
import app.util.StringUtils;

/**
 * 获取省平台配置信息
 */
public class GetProvincePlatformConfigManager implements PlatformConfigView {
    public String TAG = GetProvincePlatformConfigManager.class.getName();
    public PlatformConfigPresenter configPresenter;
    /**
     * Holds the most recently requested id; a newer request overwrites it, so each result is
     * paired with the latest id rather than the one it answered.
     */
    public String vehicle_waybill_id;

    public GetProvincePlatformConfigInterface configInterface;

    public GetProvincePlatformConfigManager() {
        if (configPresenter == null) {
            configPresenter = new PlatformConfigPresenter();
            configPresenter.attachView(this);
        }
    }

    /**
     * The callback is stored even when the id is empty and no request goes out.
     */
    public void getProvincePlatformConfig(GetProvincePlatformConfigInterface configInterface,String vehicleWaybillId) {
        this.configInterface = configInterface;
        getProvincePlatformConfig(vehicleWaybillId);
    }

    /**
     * 取消自己的presenter的关联
     */
    public void onDestroyManager() {
        // 取消Presenter与View之间的引用
        if (configPresenter != null) {
            configPresenter.detachView();
            configPresenter = null;
        }

    }

    @Override
    public void onFail(String flag, ApiError apiError) {
        // A failure is only logged; the callback is never told about it.
        LogUtil.logInfo(TAG, apiError.getMsg());
    }

    @Override
    public void onSuccess(String flag) {

    }

    @Override
    public void onGetProvincePlatformConfigSuccess(ProvincePlatformConfigBean bean) {

        if (configInterface != null) {
            configInterface.onGetProvincePlatformConfigSuccess(bean,vehicle_waybill_id);
        }
    }

    public void getProvincePlatformConfig(String vehicleWaybillId) {
        // Requests made after onDestroyManager, or with an empty id, are dropped without any
        // notice.
        if (configPresenter==null || StringUtils.isEmpty(vehicleWaybillId)) return;
        this.vehicle_waybill_id = vehicleWaybillId;
        configPresenter.requestProvinceConfig(vehicleWaybillId);
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void dismissLoading() {

    }

    @Override
    public void showToast(String toastStr) {

    }

    /**
     * 回调
     */
    public interface GetProvincePlatformConfigInterface {
        void onGetProvincePlatformConfigSuccess(ProvincePlatformConfigBean bean,String vehicleWaybillId);
    }
}
