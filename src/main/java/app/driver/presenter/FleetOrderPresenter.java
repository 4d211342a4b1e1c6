/*
 * Loads fleet orders for two screens, chosen by a tag string. requestFleetOrders uses the tag to
 * pick both the path and the BannerRouter method. onResponse handles both replies in one branch:
 * it casts each to DrMyFleetDriverInfoBean and passes it to showFleetDriverInfo, so both endpoints
 * must return that type.
 */
package app.driver.presenter;

import com.solmetix.logistics.bean.DrMyFleetDriverInfoBean;

import java.util.HashMap;

import com.solmetix.logistics.base.BasePresenter;
import app.driver.contract.FleetDriverView;
import app.driver.contract.FleetPostApi;
import app.api.relay.BannerRouter;

/**
 * 车队 订单
 */
public class FleetOrderPresenter extends BasePresenter<FleetDriverView, FleetPostApi> {

    @Override
    public void onResponse(String url, Object result) {
        if (url.equals("api/v1/driver/motorcade/show_member_driver") || url.equals("api/v1/driver/motorcade/show_waybill_list")) {
            DrMyFleetDriverInfoBean infoBeans = (DrMyFleetDriverInfoBean) result;
            // A null reply is dropped without any view call.
            if (infoBeans != null) {
                getView().showFleetDriverInfo(infoBeans);
            }
        }
    }

    @Override
    public FleetPostApi createModel() {
        return new BannerRouter();
    }

    public void requestFleetOrders(int type, int page, int driverId, String tag) {
        // With no model attached nothing is sent and loading is not shown.
        if (api == null) {
            return;
        }
        // Loading shows only for page 1, so later pages load without the loading state.
        if (page == 1) {
            showLoading();
        }
        HashMap<String, Object> params = new HashMap<>();
        // A null or unrecognised tag sends no request.
        if (tag != null && tag.equals("tag_my_fleet_order")) {
            params.put("type", type);
            params.put("page", page);
            api.postInviteForm("api/v1/driver/motorcade/show_waybill_list", params, this);
        } else if (tag != null && tag.equals("tag_my_fleet_person_order")) {
            params.put("type", type);
            params.put("page", page);
            // Only the per-member request carries driver_id.
            params.put("driver_id", driverId);
            api.postApplyForm("api/v1/driver/motorcade/show_member_driver", params, this);
        }
    }
}
