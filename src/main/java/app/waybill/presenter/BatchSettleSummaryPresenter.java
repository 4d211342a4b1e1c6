/*
 * Loads the batch-settle summary for the current filters. fetchBatchSettleSummary builds the same
 * kind of filter map as the settle list, without page, is_postpaid or sort. It sends the map
 * through the model's submitCancel. onDataLoaded passes the typed summary bean to the view only
 * when the reply's path matches the request path exactly. Errors are left to the base presenter.
 */
package app.waybill.presenter;

import com.solmetix.logistics.bean.CoBillBatchSettleSummaryListBean;

import com.solmetix.logistics.base.BasePresenter;
import app.util.StringUtils;
import app.waybill.contract.BillBatchSettleCallback;
import app.waybill.contract.BillCancelCallback;
import app.waybill.model.BatchSettleSummaryModel;

import java.util.HashMap;

public class BatchSettleSummaryPresenter extends BasePresenter<BillBatchSettleCallback, BillCancelCallback> {

    @Override
    public BillCancelCallback createModel() {
        return new BatchSettleSummaryModel();
    }

    @Override
    public void onDataLoaded(String path, Object o) {
        // Replies under any other path are ignored.
        if (path.equals("api/v1/consignor/vehicle_waybill/batch_settle_summary_in_waybill")) {
            //批量结算汇总信息
            getView().onBatchSettleSummary(path, (CoBillBatchSettleSummaryListBean) o);
        }
    }

    public void fetchBatchSettleSummary(String waybillId, int filter_time_type, String start_date,
                                        String end_date, String min_total_fee, String max_total_fee, int is_motorcade) {
        // No model means no spinner and no request.
        if (model != null) {
            showLoading();
            HashMap<String, Object> params = new HashMap<>();
            params.put("waybill_id", waybillId);
            // Zero or a negative time type leaves the key out of the request.
            if (filter_time_type > 0) {
                params.put("filter_time_type", filter_time_type);
            }
            // Both dates must be non-empty; if one is missing, the date range is dropped entirely.
            if (!StringUtils.isEmpty(start_date) && !StringUtils.isEmpty(end_date)) {
                params.put("start_date", start_date);
                params.put("end_date", end_date);
            }
            // The fee bounds go out as min_total_fee and max_total_fee, not the startFee and
            // endFee keys the settle list uses.
            if (!StringUtils.isEmpty(min_total_fee)) {
                params.put("min_total_fee", min_total_fee);
            }
            if (!StringUtils.isEmpty(max_total_fee)) {
                params.put("max_total_fee", max_total_fee);
            }
            // -1 means no motorcade filter; 0 is a real value and is sent.
            if (is_motorcade > -1) {
                params.put("is_motorcade", is_motorcade);
            }
            model.submitCancel("api/v1/consignor/vehicle_waybill/batch_settle_summary_in_waybill", params, this);
        }
    }
}
