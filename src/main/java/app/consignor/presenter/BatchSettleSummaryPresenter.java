/*
 * Fetches one page of batch settlement summaries for a date range and time filter type. The
 * WalletQueryViewImpl api sends the request, and onSuccess hands the result to the view's
 * batchSettleSummaryList.
 */
package app.consignor.presenter;

import com.solmetix.logistics.bean.CoBillBatchSettleSummaryListBean;

import api.callback.BatchSettleSummaryApi;
import api.callback.WalletQueryView;
import api.impl.WalletQueryViewImpl;
import com.solmetix.logistics.base.BasePresenter;

import java.util.HashMap;

public class BatchSettleSummaryPresenter extends BasePresenter<BatchSettleSummaryApi, WalletQueryView> {
    @Override
    public void onSuccess(String apiName, Object object) {
        // Any response with another name is dropped.
        if(apiName.equals("api/v1/consignor/vehicle_waybill/batch_settle_summary")){
            getView().batchSettleSummaryList(apiName, (CoBillBatchSettleSummaryListBean) object);
        }
    }

    @Override
    public WalletQueryView createApi() {
        return new WalletQueryViewImpl();
    }

    /**
     * Nothing is sent when api is null. Otherwise loading is shown on every call, and the response
     * comes back to this presenter.
     */
    public void loadBatchSettleSummary(int page, String startTime, String endTime, int timeType) {
        if(api != null){
            showLoading();
            HashMap<String, Object> map = new HashMap<>();
            map.put("page", page);
            map.put("start_date", startTime);
            map.put("end_date", endTime);
            map.put("filter_time_type", timeType);
            api.onWalletQueried("api/v1/consignor/vehicle_waybill/batch_settle_summary", map,this);
        }
    }
}
