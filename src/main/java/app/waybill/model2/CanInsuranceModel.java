/*
 * Model for the insurable waybill list: showUpdateResult builds a list request with
 * RequestParams.getCanInsuranceList and sends it, with url and callback, through requestData.
 */
package app.waybill.model2;

import app.mvp.BaseModel;

import app.core.main.consignor.bill.view.MapUpdateView;
import app.net.callback4.ResultCallback;

import java.util.HashMap;

public class CanInsuranceModel extends BaseModel implements MapUpdateView {

    @Override
    public void showUpdateResult(String url, HashMap<String, Object> params, ResultCallback mCallback) {
        requestData(url, RequestParams.getCanInsuranceList(params), mCallback);
    }

}
