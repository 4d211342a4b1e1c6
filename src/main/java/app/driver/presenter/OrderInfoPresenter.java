/*
 * Loads one order's detail. requestOrderInfo posts the order id through a CartRouter. onResponse
 * casts the reply to DrWayBillBean and, when it is not null, passes it with its path to
 * showWayBillStatus.
 */
package app.driver.presenter;

import com.solmetix.logistics.bean.DrWayBillBean;

import java.util.HashMap;

import com.solmetix.logistics.base.BasePresenter;
import app.driver.contract.UpdatePostApi;
import app.driver.contract.WayBillView;
import app.api.relay.CartRouter;

/**
 * 订单详情
 */
public class OrderInfoPresenter extends BasePresenter<WayBillView, UpdatePostApi> {

    @Override
    public void onResponse(String url, Object result) {
        if (url.equals("api/v1/driver/order/info")) {
            DrWayBillBean drWayBillBean = (DrWayBillBean) result;
            if (drWayBillBean != null) {
                getView().showWayBillStatus(url, drWayBillBean);
            }
        }
    }

    @Override
    public UpdatePostApi createModel() {
        return new CartRouter();
    }

    public void requestOrderInfo(int orderId) {
        // Without a model this returns before showLoading, so the view never enters the loading
        // state.
        if (api == null) {
            return;
        }

        showLoading();
        HashMap<String, Object> params = new HashMap<>();
        // The id is sent as a string, so 57 becomes "57".
        params.put("order_id", orderId + "");
        api.postUpdateForm("api/v1/driver/order/info", params, this);
    }
}
