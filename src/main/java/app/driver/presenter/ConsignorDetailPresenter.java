/*
 * Fetches a consignor's profile and hands it to the view. loadConsignorInfo shows loading and
 * sends user_id to the consignor-info endpoint, passing this presenter as the callback. onResponse
 * casts the result and shows it, even when it is null. createModel supplies a MediaRouter as the
 * InfoApi.
 */
package app.driver.presenter;

import com.solmetix.logistics.bean.DrConsignorDetailBean;

import app.api.relay.MediaRouter;
import com.solmetix.logistics.base.BasePresenter;
import app.driver.contract.ConsignorDetailView;
import app.driver.contract.InfoApi;

import java.util.HashMap;

public class ConsignorDetailPresenter extends BasePresenter<ConsignorDetailView, InfoApi> {
    @Override
    public void onResponse(String url, Object result) {
        DrConsignorDetailBean consignor = (DrConsignorDetailBean) result;
        getView().showConsignorDetail(consignor);
    }

    @Override
    public InfoApi createModel() {
        return new MediaRouter();
    }

    public void loadConsignorInfo(int userId) {
        showLoading();
        HashMap<String, Object> map = new HashMap<>();
        map.put("user_id", userId);
        api.queryInfo("api/v1/user/consignor_info", map, this);
    }
}
