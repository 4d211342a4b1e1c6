/*
 * Loads the batch-sign summary for the current filters. fetchBatchSignSummary builds a filter map
 * of waybill id, optional time type, date range, fee bounds and motorcade flag. It sends the map
 * through the model's submitTransit. onDataLoaded passes the summary bean to the view only for the
 * matching path; other paths and errors are not handled here.
 */
package app.waybill.presenter;

import com.solmetix.logistics.bean.CoBillBatchSignSummaryListBean;

import com.solmetix.logistics.base.BasePresenter;
import app.util.StringUtils;
import app.waybill.contract.BillBatchSignSummaryCallback;
import app.waybill.contract.BillTransitCallback;
import app.waybill.model.BatchSignSummaryModel;

import java.util.HashMap;

/**
 * discription：获取批量签收汇总数据
 */

public class BatchSignSummaryPresenter extends BasePresenter<BillBatchSignSummaryCallback, BillTransitCallback> {
    @Override
    public BillTransitCallback  createModel() {
        return new BatchSignSummaryModel();
    }

    @Override
    public void onDataLoaded(String path, Object o) {
        if (path.equals("api/v1/consignor/vehicle_waybill/batch_sign_for_summary_in_waybill")) {
            //批量签收汇总信息
            getView().onBatchSignSummary(path, (CoBillBatchSignSummaryListBean) o);
        }
    }

    public void fetchBatchSignSummary(String waybillId, int filter_time_type, String start_date,
                                      String end_date, String compare_value_low, String compare_value_high, int is_motorcade) {
        if (model != null) {
            showLoading();
            HashMap<String, Object> params = new HashMap<>();

            // waybill_id is always present, even when empty or null.
            params.put("waybill_id", waybillId);
            // A time type of zero or less is omitted.
            if (filter_time_type > 0) {
                params.put("filter_time_type", filter_time_type);
            }
            // Dates go out only as a pair.
            if (!StringUtils.isEmpty(start_date) && !StringUtils.isEmpty(end_date)) {
                params.put("start_date", start_date);
                params.put("end_date", end_date);
            }
            // The compare values become min_total_fee and max_total_fee here, while the sign list
            // sends the same inputs as startFee and endFee.
            if (!StringUtils.isEmpty(compare_value_low)) {
                params.put("min_total_fee", compare_value_low);
            }
            if (!StringUtils.isEmpty(compare_value_high)) {
                params.put("max_total_fee", compare_value_high);
            }
            // -1 omits the motorcade filter.
            if (is_motorcade > -1) {
                params.put("is_motorcade", is_motorcade);
            }

            // needLoading is not touched here, unlike the list and sign requests.
            model.submitTransit("api/v1/consignor/vehicle_waybill/batch_sign_for_summary_in_waybill", params, this);
        }
    }
}
