/*
 * Presenter for one waybill's detail: loadWaybillInfo sends waybill_id through WaybillInfoModel
 * with itself as callback. handleData forwards the response for the same path to the view as
 * CoOrderBean.DataBean.
 */
package app.waybill.presenter2;

import com.solmetix.longcheng.bean.CoOrderBean;

import app.mvp.BasePresenter;
import app.waybill.model2.WaybillInfoModel;

import app.core.main.consignor.bill.view.MapOnlyView;
import app.core.main.consignor.bill.view.OrderDataSingleView;

import java.util.HashMap;

public class WaybillInfoPresenter extends BasePresenter<OrderDataSingleView, MapOnlyView> {

    @Override
    public void handleData(String type, Object response) {
        if (type.equals("api/v1/consignor/waybill/info")) {
            getView().showSingleOrderData(type, (CoOrderBean.DataBean) response);
        }
    }

    @Override
    public MapOnlyView createModel() {
        return new WaybillInfoModel();
    }

    /**
     * Does nothing without a model, and starts no loading indicator before the request.
     */
    public void loadWaybillInfo(String waybillId) {
        if (model != null) {
            HashMap<String, Object> params = new HashMap<>();
            params.put("waybill_id", waybillId);
            model.showMapOnly("api/v1/consignor/waybill/info", params, this);
        }
    }

}
