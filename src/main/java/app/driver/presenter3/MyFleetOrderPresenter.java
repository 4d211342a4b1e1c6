/*
 * Loads pages of waybills for a fleet through a JsonRequestRelay model, choosing by the tag
 * argument between the fleet-wide list and one member's list. Both endpoints are read as a
 * DrMyFleetDriverInfoBean, which handleData passes to the same view method when non-null.
 */
package app.driver.presenter3;

import com.solmetix.longcheng.bean.DrMyFleetDriverInfoBean;

import app.driver.contract2.FleetDriverInfoView;
import app.driver.contract2.LoginCallbackView;
import app.driver.model.JsonRequestRelay;
import app.mvp.BasePresenter;

import java.util.HashMap;

/**
 * 我的车队-车队司机运单
 */
public class MyFleetOrderPresenter extends BasePresenter<FleetDriverInfoView, LoginCallbackView> {


    @Override
    public LoginCallbackView createModel() {
        return new JsonRequestRelay();
    }

    /**
     *
     * @param type 状态
     * @param page 页码
     * @param driverId 当前车队司机ID
     * @param tag 标识
     */
    public void loadFleetOrders(int type,int page, int driverId,String tag) {
        if (model == null) {
            return;
        }
        // Loading is started only for the first page, so later pages are requested without it.
        if (page == 1) {
            startLoading();
        }
        HashMap<String, Object> map = new HashMap<>();
        // A null or unknown tag matches neither branch and sends no request. "tag_my_fleet_order"
        // sends only type and page through requestLogout, and driverId is not used.
        if (tag != null && tag.equals("tag_my_fleet_order")) {
            map.put("type", type);
            map.put("page",page);
            model.requestLogout("api/v1/driver/motorcade/show_waybill_list", map, this);
        } else if (tag != null && tag.equals("tag_my_fleet_person_order")){
            map.put("type", type);
            map.put("page",page);
            map.put("driver_id",driverId);
            model.requestLogin("api/v1/driver/motorcade/show_member_driver", map, this);
        }
    }

    @Override
    public void handleData(String tag, Object object) {
        if (tag.equals("api/v1/driver/motorcade/show_member_driver") ||tag.equals("api/v1/driver/motorcade/show_waybill_list")){
            final DrMyFleetDriverInfoBean wayBillBean = (DrMyFleetDriverInfoBean) object;
            if (wayBillBean != null){
                getView().showFleetDriverInfo(wayBillBean);
            }
        }
    }
}
