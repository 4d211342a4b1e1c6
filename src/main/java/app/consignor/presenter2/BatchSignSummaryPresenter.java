/*
 * Requests a page of batch sign-off summaries for a date range and a time-filter type through the
 * MapRequestO model, and delivers the CoBillBatchSignSummaryListBean to the view. The request goes
 * out through the model's saveMap call even though it loads data. handleData matches the reply by
 * the same URL.
 */
package app.consignor.presenter2;

import com.solmetix.longcheng.bean.CoBillBatchSignSummaryListBean;

import api.request.MapRequestO;
import app.mvp.BasePresenter;
import app.ui.callback.BillSignSummaryView;
import app.ui.callback.MapSaveView;

import java.util.HashMap;
import java.util.Map;

public class BatchSignSummaryPresenter extends BasePresenter<BillSignSummaryView, MapSaveView>{
    public BatchSignSummaryPresenter() {
    }

    @Override
    public void handleData(String url, Object data) {
        if(url.equals("api/v1/consignor/vehicle_waybill/batch_sign_for_summary")){
            getView().onBillSignSummaryLoaded(url, (CoBillBatchSignSummaryListBean) data);
        }
    }

    @Override
    public MapSaveView createModel() {
        return new MapRequestO();
    }

    /**
     * Skipped entirely when there is no model. Otherwise startLoading runs before the map is built
     * and sent, and all four values go in as given.
     */
    public void loadBatchSignSummary(int page, String minDateTime, String maxDateTime, int timeType) {
        if (model != null){
            startLoading();
            HashMap<String, Object> param = new HashMap<>();
            param.put("page",page);
            param.put("start_date", minDateTime);
            param.put("end_date", maxDateTime);
            param.put("filter_time_type", timeType);
            model.saveMap("api/v1/consignor/vehicle_waybill/batch_sign_for_summary",param, this);
        }
    }
}
