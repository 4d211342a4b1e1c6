/*
 * Presenter for batch settlement: loadBatchSettleList fetches a filtered page of settleable
 * waybills through showMapResult, and batchSettle confirms the chosen ones through showMapList.
 * handleData routes by the same path strings, taking the list as CoOrderBean and the settle result
 * as a raw List. The inherited autoDismissLoading flag is shared by both calls: false after a list
 * load, true after a confirm.
 */
package app.waybill.presenter2;

import com.solmetix.longcheng.bean.CoOrderBean;

import app.mvp.BasePresenter;
import app.util2.OrderFormatUtils;
import app.util2.StringUtils;
import app.waybill.model2.WaybillBatchSettleModel;

import app.core.main.consignor.bill.view.MapQueryView;
import app.core.main.consignor.bill.view.OrderListView;

import java.util.HashMap;
import java.util.List;

public class WaybillBatchSettlePresenter extends BasePresenter<OrderListView, MapQueryView> {

    @Override
    public void handleData(String type, Object response) {
        if (type.equals("api/v1/consignor/vehicle_waybill/batch_settle_list_in_waybill")) {//订单列表
            getView().showOrder(type, (CoOrderBean) response);
        } else if (type.equals("api/v1/consignor/vehicle_waybill/batch_settle")) {
            getView().showOrderIds(type, (List) response);
        }
    }

    @Override
    public MapQueryView createModel() {
        return new WaybillBatchSettleModel();
    }

    /**
     * 批量结款列表
     */
    public void loadBatchSettleList(int page, int isPostpaid, String waybillId, int choose_type, String startDate, String endDate, String startFee, String endFee, int isMotorcade, int sort) {
        if (model != null) {
            // Loading starts only when OrderFormatUtils.canTriggerClick() allows it; the list
            // request itself is sent regardless.
            if (OrderFormatUtils.canTriggerClick()) {
                startLoading();
            }
            autoDismissLoading = false;
            HashMap<String, Object> params = new HashMap<>();
            params.put("page", page);
            params.put("waybill_id", waybillId);
            // choose_type maps to filter_time_type and is sent only when positive.
            if (choose_type > 0)
                params.put("filter_time_type", choose_type);
            // Both dates must be non-empty or the range is dropped; e.g. a start date with an
            // empty end sends neither.
            if (!StringUtils.isEmpty(startDate) && !StringUtils.isEmpty(endDate)) {
                params.put("start_date", startDate);
                params.put("end_date", endDate);
            }
            // startFee and endFee are each sent on their own when non-empty.
            if (!StringUtils.isEmpty(startFee))
                params.put("startFee", startFee);
            if (!StringUtils.isEmpty(endFee))
                params.put("endFee", endFee);
            if (isMotorcade > -1)
                params.put("is_motorcade", isMotorcade);
            // is_postpaid and sort are always sent, even when zero.
            params.put("is_postpaid", isPostpaid);
            params.put("sort", sort);
            model.showMapResult("api/v1/consignor/vehicle_waybill/batch_settle_list_in_waybill", params, this);
        }
    }

    /**
     * 确认批量结款
     *
     * @param isPostpaid    结款订单类型
     * @param waybill_ids   订单id
     * @param pay_password  支付密码
     * @param need_pay_fee  需支付金额
     * @param settle_type   结款类型
     */
    public void batchSettle(int isPostpaid, String waybill_ids, String pay_password, double need_pay_fee, int settle_type) {
        if (model != null) {
            startLoading();
            autoDismissLoading = true;
            HashMap<String, Object> params = new HashMap<>();
            // All five settle fields are sent unconditionally with no empty checks, so callers
            // must supply every value.
            params.put("is_postpaid", isPostpaid);
            params.put("waybill_ids", waybill_ids);
            params.put("pay_password", pay_password);
            params.put("need_pay_fee", need_pay_fee);
            params.put("settle_type", settle_type);
            model.showMapList("api/v1/consignor/vehicle_waybill/batch_settle", params, this);
        }
    }

}
