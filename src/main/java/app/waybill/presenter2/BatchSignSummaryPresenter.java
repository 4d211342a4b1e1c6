/*
 * Presenter for the batch sign summary: loadBatchSignSummary builds a filtered params map, starts
 * loading and has BatchSignSummaryModel send it with itself as callback. handleData passes the
 * response for the same path to the view as CoBillBatchSignSummaryListBean, so the path strings in
 * both methods must stay equal.
 */
package app.waybill.presenter2;

import com.solmetix.longcheng.bean.CoBillBatchSignSummaryListBean;

import app.mvp.BasePresenter;
import app.util2.StringUtils;
import app.waybill.model2.BatchSignSummaryModel;

import app.core.main.consignor.bill.view.MapDetailView;
import app.core.main.consignor.bill.view.SignSummaryView;

import java.util.HashMap;

public class BatchSignSummaryPresenter extends BasePresenter<SignSummaryView, MapDetailView> {

    @Override
    public void handleData(String type, Object response) {
        // Any other type is ignored; a response of another class would fail this cast.
        if (type.equals("api/v1/consignor/vehicle_waybill/batch_sign_for_summary_in_waybill")) {
            getView().showSignSummary(type, (CoBillBatchSignSummaryListBean) response);
        }
    }

    @Override
    public MapDetailView createModel() {
        return new BatchSignSummaryModel();
    }

    /**
     * 批量签收汇总
     */
    public void loadBatchSignSummary(String waybillId, int choose_type, String startDate, String endDate, String minTotalFee, String maxTotalFee, int isMotorcade) {
        if (model != null) {
            startLoading();
            HashMap<String, Object> params = new HashMap<>();
            params.put("waybill_id", waybillId);
            // choose_type becomes filter_time_type only when positive.
            if (choose_type > 0)
                params.put("filter_time_type", choose_type);
            // Both dates must be non-empty; a start date with an empty end sends neither.
            if (!StringUtils.isEmpty(startDate) && !StringUtils.isEmpty(endDate)) {
                params.put("start_date", startDate);
                params.put("end_date", endDate);
            }
            if (!StringUtils.isEmpty(minTotalFee))
                params.put("min_total_fee", minTotalFee);
            if (!StringUtils.isEmpty(maxTotalFee))
                params.put("max_total_fee", maxTotalFee);
            // -1 leaves is_motorcade out; 0 and above are sent.
            if (isMotorcade > -1)
                params.put("is_motorcade", isMotorcade);
            model.showMapDetail("api/v1/consignor/vehicle_waybill/batch_sign_for_summary_in_waybill", params, this);
        }
    }

}
