/*
 * Fetches the province app configuration for one vehicle waybill through a TagRouter model and
 * passes the result to the view as a ProvincePlatformConfigBean. The request is skipped while
 * model is null.
 */
package app.driver.presenter;

import com.solmetix.logistics.bean.ProvincePlatformConfigBean;

import com.solmetix.logistics.base.BasePresenter;
import app.driver.contract.ConfigPostApi;
import app.driver.contract.PlatformConfigView;
import app.api.relay.TagRouter;

import java.util.HashMap;

public class PlatformConfigPresenter extends BasePresenter<PlatformConfigView, ConfigPostApi> {
    @Override
    public void onResponse(String url, Object result) {
        if (url.equals("api/v1/common/platform/get_province_app_config")) {
            // The result is cast without a null check, so a null body reaches the view as null.
            getView().onGetProvincePlatformConfigSuccess((ProvincePlatformConfigBean) result);
        }
    }

    @Override
    public ConfigPostApi createModel() {
        return new TagRouter();
    }

    public void requestProvinceConfig(String vehicleWaybillId) {
        if (model == null) {
            return;
        }
        HashMap hashMap = new HashMap();
        hashMap.put("vehicle_waybill_id", vehicleWaybillId);
        // os is fixed to android for every call, next to the caller's waybill id.
        hashMap.put("os", "android");
        model.postConfigForm("api/v1/common/platform/get_province_app_config", hashMap, this);
    }
}
