/*
 * Requests a page of batch settlement summaries for a date range and a time-filter type, and
 * passes the resulting CoBillBatchSettleSummaryListBean to the view. The request goes through the
 * MapRequestM model from createModel. handleData picks out the reply by its URL.
 */
package app.consignor.presenter2;

import com.solmetix.longcheng.bean.CoBillBatchSettleSummaryListBean;

import api.request.MapRequestM;
import app.mvp.BasePresenter;
import app.ui.callback.BillSettleSummaryView;
import app.ui.callback.MapQueryView;

import java.util.HashMap;
import java.util.Map;

public class BatchSettleSummaryPresenter extends BasePresenter<BillSettleSummaryView, MapQueryView>{
    public BatchSettleSummaryPresenter() {
    }

    @Override
    public void handleData(String url, Object data) {
        if(url.equals("api/v1/consignor/vehicle_waybill/batch_settle_summary")){
            getView().onBillSettleSummaryLoaded(url, (CoBillBatchSettleSummaryListBean) data);
        }
    }

    @Override
    public MapQueryView createModel() {
        return new MapRequestM();
    }

    /**
     * Does nothing when there is no model. Otherwise the four arguments go into the map under the
     * server's snake_case keys as given, so page 2 with timeType 1 sends page=2 and
     * filter_time_type=1, and the date strings pass through unchanged.
     */
    public void loadBatchSettleSummary(int page, String minDateTime, String maxDateTime, int timeType) {
        if (model != null){
            startLoading();
            HashMap<String, Object> param = new HashMap<>();
            param.put("page",page);
            param.put("start_date", minDateTime);
            param.put("end_date", maxDateTime);
            param.put("filter_time_type", timeType);
            model.queryMap("api/v1/consignor/vehicle_waybill/batch_settle_summary",param, this);
        }
    }
}
