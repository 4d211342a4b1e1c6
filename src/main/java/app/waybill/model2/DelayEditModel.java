/*
 * Model for delayed-edit data. showFilterMap builds the detail request from a params map with
 * RequestParams.getDelayEditDetail. showStringResult builds the undo request from a bare waybill
 * id with RequestParams.undoDelayEdit. Each passes url and callback on to requestData unchanged.
 */
package app.waybill.model2;

import app.mvp.BaseModel;

import app.core.main.consignor.bill.view.StringMapView;
import app.net.callback4.ResultCallback;

import java.util.HashMap;

public class DelayEditModel extends BaseModel implements StringMapView {

    @Override
    public void showFilterMap(String url, HashMap<String, Object> params, ResultCallback mCallback) {
        requestData(url, RequestParams.getDelayEditDetail(params), mCallback);
    }

    @Override
    public void showStringResult(String url, String waybillId, ResultCallback mCallback) {
        requestData(url, RequestParams.undoDelayEdit(waybillId), mCallback);
    }

}
