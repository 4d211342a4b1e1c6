/*
 * Model for three waybill list queries: showBatchOne builds the dated list request, showBatchTwo
 * the keyword search and showBatchThree the unpaid list. Each uses its own RequestParams builder
 * and then the inherited requestData, and WaybillListPresenter relies on this one-to-one mapping.
 */
package app.waybill.model2;

import app.mvp.BaseModel;

import app.core.main.consignor.bill.view.MapBatchView;
import app.net.callback4.ResultCallback;

import java.util.HashMap;

public class WaybillListModel extends BaseModel implements MapBatchView {

    @Override
    public void showBatchOne(String url, HashMap<String, Object> params, ResultCallback mCallback) {
        requestData(url, RequestParams.getWaybillList(params), mCallback);
    }

    @Override
    public void showBatchTwo(String url, HashMap<String, Object> params, ResultCallback mCallback) {
        requestData(url, RequestParams.searchWaybill(params), mCallback);
    }

    @Override
    public void showBatchThree(String url, HashMap<String, Object> params, ResultCallback mCallback) {
        requestData(url, RequestParams.getUnpaidWaybillList(params), mCallback);
    }


}
