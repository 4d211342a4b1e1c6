/*
 * Requests the province platform settings for one waybill and passes them to the view.
 * loadProvinceConfig sends the waybill id with os "android" and starts no loading indicator.
 * handleData forwards the bean for that path even when it is null.
 */
package app.driver.presenter3;

import com.solmetix.longcheng.bean.ProvincePlatformConfigBean;

import app.driver.contract2.MapUpdateView;
import app.driver.contract2.ProvincePlatformView;
import app.driver.model.SearchRelay;
import app.mvp.BasePresenter;

import java.util.HashMap;

public class ProvincePlatformConfigPresenter extends BasePresenter<ProvincePlatformView, MapUpdateView> {
    @Override
    public MapUpdateView createModel() {
        return new SearchRelay();
    }

    @Override
    public void handleData(String url, Object data) {
        if (url.equals("api/v1/common/platform/get_province_app_config")) {
            ProvincePlatformConfigBean bean = (ProvincePlatformConfigBean) data;
            getView().onGetProvincePlatformConfigSuccess(bean);
        }
    }

    public void loadProvinceConfig(String waybillId) {
        if (model == null) return;
        HashMap<String, Object> params = new HashMap<>();
        // The waybill id is sent as the string it was given, not parsed to a number.
        params.put("vehicle_waybill_id", waybillId);
        params.put("os", "android");
        model.onQueryResult("api/v1/common/platform/get_province_app_config", params,
                ProvincePlatformConfigPresenter.this);
    }
}
