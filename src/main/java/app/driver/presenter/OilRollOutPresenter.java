/*
 * Drives the oil roll-out screen: loading the roll-out list, submitting one entry, and sending a
 * notice for a waybill. submitOilRollOut copies three fields of a list bean into the request, so
 * an entry from the loaded list can be submitted directly. onResult passes the list to the view
 * and turns the two action replies into the view's load-more and refresh completion calls.
 */
package app.driver.presenter;

import com.solmetix.logistics.bean.DrOilRollOutListBean;

import app.api.relay.JoinRouter;
import app.driver.contract.OilRollOutView;
import app.driver.contract.OrderActionApi;
import app.util.StringUtils;
import com.solmetix.logistics.base.BasePresenter;

import java.util.HashMap;
import java.util.List;

public class OilRollOutPresenter extends BasePresenter<OilRollOutView, OrderActionApi> {
    @Override
    public OrderActionApi createModel() {
        return new JoinRouter();
    }

    public void loadOilRollOutList() {
        if (model == null) {
            return;
        }
        model.deleteOrder("api/v1/driver/driver/oil_roll_out_list", this);
    }

    public void submitOilRollOut(DrOilRollOutListBean drOilRollOutListBean) {
        // A null bean returns before showLoading, so nothing is shown or sent.
        if (model == null || drOilRollOutListBean == null) {
            return;
        }

        showLoading();
        HashMap<String, Object> params = new HashMap<>();
        // The bean's allocation id, waybill number and allocation amount map to allocation_id,
        // shipping_note_number and oil_fee, and each goes through StringUtils.nullToEmpty before
        // it is put.
        params.put("allocation_id", StringUtils.nullToEmpty(drOilRollOutListBean.getAllocationId()));
        params.put("shipping_note_number", StringUtils.nullToEmpty(drOilRollOutListBean.getWaybillNo()));
        params.put("oil_fee", StringUtils.nullToEmpty(drOilRollOutListBean.getAllocationAmount()));
        model.submitOrder("api/v1/driver/driver/oil_roll_out", params, this);
    }

    public void noticeOilRollOut(String orderNo) {
        if (model == null) {
            return;
        }
        showLoading();
        HashMap<String, Object> params = new HashMap<>();
        // The notice sends only the waybill number, under the same key the submit uses.
        params.put("shipping_note_number", StringUtils.nullToEmpty(orderNo));
        model.cancelOrder("api/v1/driver/driver/oil_roll_out_notice", params, this);
    }

    @Override
    public void onResult(String url, Object data) {
        if (url.equals("api/v1/driver/driver/oil_roll_out_list")) {
            // The list is passed on without a null check, so the view receives null when the reply
            // has no data.
            List<DrOilRollOutListBean> drOilRollOutListBeans = (List<DrOilRollOutListBean>) data;
            getView().showOilRollOutList(drOilRollOutListBeans);
        } else if (url.equals("api/v1/driver/driver/oil_roll_out")) {
            // A submit reply ends in showLoadMoreComplete and a notice reply in
            // showRefreshComplete; neither reply's data is read.
            getView().showLoadMoreComplete();
        } else if (url.equals("api/v1/driver/driver/oil_roll_out_notice")) {
            getView().showRefreshComplete();
        }
    }
}
