/*
 * Model for batch settlement. showMapResult builds the settle list request with
 * RequestParams.getBatchSettleList, and showMapList builds the settle confirm request with
 * RequestParams.batchSettle. WaybillBatchSettlePresenter uses the first for the list and the
 * second for confirmation.
 */
package app.waybill.model2;

import app.mvp.BaseModel;

import app.core.main.consignor.bill.view.MapQueryView;
import app.net.callback4.ResultCallback;

import java.util.HashMap;

public class WaybillBatchSettleModel extends BaseModel implements MapQueryView {

    @Override
    public void showMapResult(String url, HashMap<String, Object> params, ResultCallback mCallback) {
        requestData(url, RequestParams.getBatchSettleList(params), mCallback);
    }

    @Override
    public void showMapList(String url, HashMap<String, Object> params, ResultCallback mCallback) {
        requestData(url, RequestParams.batchSettle(params), mCallback);
    }
}
