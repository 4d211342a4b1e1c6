/*
 * Model for the waybill detail request: showMapOnly wraps params with RequestParams.getWaybillInfo
 * and passes them, with url and callback, to requestData.
 */
package app.waybill.model2;

import app.mvp.BaseModel;

import app.core.main.consignor.bill.view.MapOnlyView;
import app.net.callback4.ResultCallback;

import java.util.HashMap;

public class WaybillInfoModel extends BaseModel implements MapOnlyView {

    @Override
    public void showMapOnly(String url, HashMap<String, Object> params, ResultCallback mCallback) {
        requestData(url, RequestParams.getWaybillInfo(params), mCallback);
    }

}
