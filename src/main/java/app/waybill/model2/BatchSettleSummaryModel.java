/*
 * Model for the batch settle summary request: showCommonMap wraps the params with
 * RequestParams.getBatchSettleSummary and hands url, request and callback to the inherited
 * requestData.
 */
package app.waybill.model2;

import app.mvp.BaseModel;

import app.core.main.consignor.bill.view.CommonMapView;
import app.net.callback4.ResultCallback;

import java.util.HashMap;

public class BatchSettleSummaryModel extends BaseModel implements CommonMapView {
    @Override
    public void showCommonMap(String url, HashMap<String, Object> params, ResultCallback mCallback) {
        requestData(url, RequestParams.getBatchSettleSummary(params), mCallback);
    }

}
