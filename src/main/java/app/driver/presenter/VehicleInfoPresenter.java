/*
 * Builds filter tag lists for goods type, vehicle type and vehicle length from two parameterless
 * requests sent through a TicketRouter model. onResponse turns each response into a list of
 * display names and hands it to the view. Every list starts with the same fixed first entry, so
 * the view gets at least one option even when the server returns nothing.
 */
package app.driver.presenter;

import com.solmetix.logistics.bean.ComCarInfoListBean;
import com.solmetix.logistics.bean.ComGoodsBean;

import com.solmetix.logistics.base.BasePresenter;
import app.driver.contract.SessionApi;
import app.driver.contract.TagView2;
import app.api.relay.TicketRouter;

import java.util.ArrayList;
import java.util.List;

public class VehicleInfoPresenter extends BasePresenter<TagView2, SessionApi> {
    @Override
    public void onResponse(String url, Object result) {
        if (url.equals("api/v1/common/vehicle/goods_type")) {
            List list = (List) result;
            ArrayList goodsNames = new ArrayList();
            // The fixed entry goes in before the server names, so it stays at index 0 and the
            // server name at index i lands at index i + 1.
            goodsNames.add("不限");
            // A null list still produces the single fixed entry and the view call still happens.
            if (list != null) {
                for (int i = 0; i < list.size(); i++) {
                    goodsNames.add(((ComGoodsBean) list.get(i)).getName());
                }
            }
            getView().showTagNames(goodsNames);
        } else if (url.equals("api/v1/common/vehicle/vehicle_info")) {
            ComCarInfoListBean comCarInfoListBean = (ComCarInfoListBean) result;
            ArrayList vehicleTypeNames = new ArrayList();
            ArrayList vehicleLengthNames = new ArrayList();
            vehicleTypeNames.add("不限");
            vehicleLengthNames.add("不限");
            // Each list is filled only when both the bean and that list are non-null. If one is
            // missing, that list keeps just the fixed entry: with no vehicle lengths, for example,
            // the length list has one item while the type list fills as usual.
            if (!(comCarInfoListBean == null || comCarInfoListBean.getConsignor_required_vehicle_type() == null)) {
                for (int i = 0; i < comCarInfoListBean.getConsignor_required_vehicle_type().size(); i++) {
                    vehicleTypeNames.add(comCarInfoListBean.getConsignor_required_vehicle_type().get(i).getName());
                }
            }
            if (!(comCarInfoListBean == null || comCarInfoListBean.getVehicle_length() == null)) {
                for (int i = 0; i < comCarInfoListBean.getVehicle_length().size(); i++) {
                    vehicleLengthNames.add(comCarInfoListBean.getVehicle_length().get(i).getName());
                }
            }
            getView().showTags(vehicleTypeNames, vehicleLengthNames);
        }
    }

    @Override
    public SessionApi createModel() {
        return new TicketRouter();
    }

    public void requestVehicleInfo() {
        if (model == null) {
            return;
        }
        // Vehicle info goes through relayLogin and goods type through relayLogout. Both send only
        // the URL.
        model.relayLogin("api/v1/common/vehicle/vehicle_info", this);
    }

    public void requestGoodsType() {
        if (model == null) {
            return;
        }
        model.relayLogout("api/v1/common/vehicle/goods_type", this);
    }
}
