/*
 * Drives the batch settlement screen with two requests on one model. requestBatchSettleList loads
 * a filtered and sorted page of settleable waybills as a CoOrderBean. batchSettle sends the chosen
 * waybill ids, pay password and amount to settle them, and its result arrives as a list. Each
 * request sets the inherited autoDismissLoading flag for itself, so the call that ran last decides
 * its value. handleData tells the two results apart by path.
 */
package app.consignor.presenter2;

import app.mvp.BasePresenter;
import app.core.main.consignor.bill.view.MapQueryView;
import app.ui.callback.OrderListView;
import app.waybill.model2.WaybillBatchSettleModel;
import app.util2.OrderFormatUtils;

import com.solmetix.longcheng.bean.CoOrderBean;

import java.util.HashMap;
import java.util.List;

/**
 * 运单批量结算 Presenter
 */

public class BatchSettlePresenter extends BasePresenter<OrderListView, MapQueryView> {

    @Override
    public MapQueryView createModel() {
        return new WaybillBatchSettleModel();
    }

    public void requestBatchSettleList(int page, String startTimeEndTime, String endTimeEndTime, int is_postpaid, int filter_time_type, int sort) {
        if (model == null) return;
        // The loading indicator starts only when OrderFormatUtils.canTriggerClick allows it, so a
        // list reload may run without one.
        if (OrderFormatUtils.canTriggerClick()) startLoading();
        // The flag is set on every list request because batchSettle sets it back to true. Setting
        // it once would leave whichever value the last call chose.
        autoDismissLoading = false;
        HashMap<String, Object> params = new HashMap<>();
        params.put("page", page);
        params.put("is_postpaid", is_postpaid);
        params.put("start_date", startTimeEndTime);
        params.put("end_date", endTimeEndTime);
        params.put("filter_time_type", filter_time_type);
        params.put("sort", sort);

        model.showMapResult("api/v1/consignor/vehicle_waybill/batch_settle_list", params, this);
    }

    public void batchSettle(int is_postpaid, String waybill_ids, String pay_password, double need_pay_fee, int settle_type) {
        if (model == null) return;

        startLoading();
        autoDismissLoading = true;
        HashMap<String, Object> params = new HashMap<>();
        params.put("is_postpaid", is_postpaid);
        // waybill_ids is one string that the caller has already joined, and pay_password is sent
        // in the same map as the other fields.
        params.put("waybill_ids", waybill_ids);
        params.put("pay_password", pay_password);
        // need_pay_fee is sent as the given double, with no rounding here.
        params.put("need_pay_fee", need_pay_fee);
        params.put("settle_type", settle_type);

        model.showMapList("api/v1/consignor/vehicle_waybill/batch_settle", params, this);
    }


    @Override
    public void handleData(String identifier, Object value) {
        if (identifier.equals("api/v1/consignor/vehicle_waybill/batch_settle_list")) {
            getView().onOrderLoaded(identifier, (CoOrderBean) value);
        } else if (identifier.equals("api/v1/consignor/vehicle_waybill/batch_settle")) {
            getView().onOrderListLoaded(identifier, (List) value);
        }
    }
}
