/*
 * Fetches one page of batch sign-for summaries for a date range and time filter type. It posts
 * through ParamMapRequest and passes the result to the view's batchSignSummary.
 */
package app.consignor.presenter;

import com.solmetix.logistics.bean.CoBillBatchSignSummaryListBean;

import api.callback.BatchSignSummaryApi;
import api.callback.MapPostApi;
import api.impl.ParamMapRequest;
import com.solmetix.logistics.base.BasePresenter;

import java.util.HashMap;

public class BatchSignSummaryPresenter extends BasePresenter<BatchSignSummaryApi, MapPostApi> {

    @Override
    public void onSuccess(String apiName, Object object) {
        // The result is cast to CoBillBatchSignSummaryListBean before it reaches the view. Other
        // names are ignored.
        if(apiName.equals("api/v1/consignor/vehicle_waybill/batch_sign_for_summary")){
            getView().batchSignSummary(apiName,(CoBillBatchSignSummaryListBean) object);
        }
    }

    @Override
    public MapPostApi createApi() {
        return new ParamMapRequest();
    }

    /**
     * The request is skipped when api is null. Otherwise loading is shown and the page and filter
     * values are posted.
     */
    public void loadBatchSignSummary(int page, String startTime, String endTime, int timeType) {
        if (api != null) {
            showLoading();
            HashMap<String, Object> map = new HashMap<>();
            map.put("page", page);
            map.put("start_date", startTime);
            map.put("end_date", endTime);
            map.put("filter_time_type", timeType);
            api.postMap("api/v1/consignor/vehicle_waybill/batch_sign_for_summary", map,this);
        }
    }
}
