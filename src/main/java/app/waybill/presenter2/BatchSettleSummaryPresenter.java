/*
 * Presenter for the batch settle summary: loadBatchSettleSummary turns filter arguments into a
 * params map, starts loading and asks BatchSettleSummaryModel to send it with itself as callback.
 * handleData forwards the result to the view as CoBillBatchSettleSummaryListBean. The path used as
 * url is the string handleData compares, so both must change together.
 */
package app.waybill.presenter2;

import com.solmetix.longcheng.bean.CoBillBatchSettleSummaryListBean;

import app.mvp.BasePresenter;
import app.util2.StringUtils;
import app.waybill.model2.BatchSettleSummaryModel;

import app.core.main.consignor.bill.view.BillSettleSummaryView;
import app.core.main.consignor.bill.view.CommonMapView;

import java.util.HashMap;

public class BatchSettleSummaryPresenter extends BasePresenter<BillSettleSummaryView, CommonMapView> {

    @Override
    public void handleData(String type, Object response) {
        // Other types are ignored; a response of another class here fails the cast with
        // ClassCastException.
        if (type.equals("api/v1/consignor/vehicle_waybill/batch_settle_summary_in_waybill")) {
            getView().showSettleSummary(type, (CoBillBatchSettleSummaryListBean) response);
        }
    }

    @Override
    public CommonMapView createModel() {
        return new BatchSettleSummaryModel();
    }

    /**
     * 批量结款汇总
     */
    public void loadBatchSettleSummary(String waybillId, int choose_type, String startDate, String endDate, String minTotalFee, String maxTotalFee, int isMotorcade) {
        if (model != null) {
            startLoading();
            HashMap<String, Object> params = new HashMap<>();
            params.put("waybill_id", waybillId);
            // filter_time_type is sent only for a positive choose_type; 0 or less leaves the key
            // out.
            if (choose_type > 0)
                params.put("filter_time_type", choose_type);
            // Dates go out only as a pair; if either is empty, neither is sent.
            if (!StringUtils.isEmpty(startDate) && !StringUtils.isEmpty(endDate)) {
                params.put("start_date", startDate);
                params.put("end_date", endDate);
            }
            if (!StringUtils.isEmpty(minTotalFee))
                params.put("min_total_fee", minTotalFee);
            if (!StringUtils.isEmpty(maxTotalFee))
                params.put("max_total_fee", maxTotalFee);
            // -1 omits is_motorcade; 0 and above are sent as given.
            if (isMotorcade > -1)
                params.put("is_motorcade", isMotorcade);
            model.showCommonMap("api/v1/consignor/vehicle_waybill/batch_settle_summary_in_waybill", params, this);
        }
    }

}
