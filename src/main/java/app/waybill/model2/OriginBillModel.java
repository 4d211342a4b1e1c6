/*
 * Model for origin-bill changes, where each of three methods pairs a waybill id with a params map
 * and picks one RequestParams builder: showTwoStringMapD for open status, showTwoStringMapG for
 * deletion and showTwoStringMapV for the property change. The url argument goes to requestData
 * unchanged, and OriginBillPresenter supplies operation type strings in that slot.
 */
package app.waybill.model2;

import app.mvp.BaseModel;

import app.core.main.consignor.bill.view.TwoStringMapView;
import app.net.callback4.ResultCallback;

import java.util.HashMap;

public class OriginBillModel extends BaseModel implements TwoStringMapView {
    @Override
    public void showTwoStringMapD(String url, String waybillId, HashMap<String, Object> params, ResultCallback mCallback) {
        requestData(url, RequestParams.modifyOriginBillOpenStatus(waybillId, params), mCallback);
    }

    @Override
    public void showTwoStringMapG(String url, String waybillId, HashMap<String, Object> params, ResultCallback mCallback) {
        requestData(url, RequestParams.deleteOriginBill(waybillId, params), mCallback);
    }

    @Override
    public void showTwoStringMapV(String url, String waybillId, HashMap<String, Object> params, ResultCallback mCallback) {
        requestData(url, RequestParams.modifyOriginBillByProperty(waybillId, params), mCallback);
    }


}
