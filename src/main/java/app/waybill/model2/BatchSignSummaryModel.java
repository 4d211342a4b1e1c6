/*
 * Model for the batch sign summary: showMapDetail converts params with
 * RequestParams.getBatchSignForSummary and passes url, request and callback to the inherited
 * requestData.
 */
package app.waybill.model2;

import app.mvp.BaseModel;

import app.core.main.consignor.bill.view.MapDetailView;
import app.net.callback4.ResultCallback;

import java.util.HashMap;

public class BatchSignSummaryModel extends BaseModel implements MapDetailView {

    @Override
    public void showMapDetail(String url, HashMap<String, Object> params, ResultCallback mCallback) {
        requestData(url, RequestParams.getBatchSignForSummary(params), mCallback);
    }

}
