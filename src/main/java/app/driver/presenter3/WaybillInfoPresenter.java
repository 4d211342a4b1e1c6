/*
 * Loads one waybill's details through a TimedSyncRelay model and gives a non-null DrWayBillBean to
 * the view together with its tag. loadWaybillInfo returns with no request when the model is
 * missing, and otherwise starts loading first.
 */
package app.driver.presenter3;

import com.solmetix.longcheng.bean.DrWayBillBean;

import app.driver.contract2.MapRequestView;
import app.driver.contract2.WayBillView;
import app.driver.model.TimedSyncRelay;
import app.mvp.BasePresenter;

import java.util.HashMap;

/**
 * 查询运单详情
 */
public class WaybillInfoPresenter extends BasePresenter<WayBillView, MapRequestView> {

    /**
     * 查询运单详情
     * @param orderId 运单ID
     */
    public void loadWaybillInfo(int orderId) {
        if (model == null) {
            return;
        }
        startLoading();

        HashMap<String, Object> map = new HashMap<>();
        // The order id is sent as a string, so 42 becomes "42".
        map.put("order_id", orderId+"");

        model.onRequestComplete("api/v1/driver/order/info", map, this);
    }

    @Override
    public MapRequestView createModel() {
        return new TimedSyncRelay();
    }

    @Override
    public void handleData(String tag, Object object) {
        if (tag.equals("api/v1/driver/order/info")) {
            final DrWayBillBean wayBillBean = (DrWayBillBean) object;
            // A null bean skips onWayBillUpdated.
            if (wayBillBean != null){
                getView().onWayBillUpdated(tag, wayBillBean);
            }
        }
    }
}
