/*
 * Model for batch signing, with two requests. showActionList builds the list request with
 * RequestParams.getBatchSignForList, and showActionResult builds the confirm request with
 * RequestParams.batchSignFor. Both pass the caller's url and callback to requestData.
 */
package app.waybill.model2;

import app.mvp.BaseModel;

import app.core.main.consignor.bill.view.MapActionView;
import app.net.callback4.ResultCallback;

import java.util.HashMap;

public class BatchSignModel extends BaseModel implements MapActionView {

    @Override
    public void showActionResult(String url, HashMap<String, Object> params, ResultCallback mCallback) {
        requestData(url, RequestParams.batchSignFor(params), mCallback);
    }

    @Override
    public void showActionList(String url, HashMap<String, Object> params, ResultCallback mCallback) {
        requestData(url, RequestParams.getBatchSignForList(params), mCallback);
    }

}
