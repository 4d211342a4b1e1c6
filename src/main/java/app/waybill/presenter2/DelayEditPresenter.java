/*
 * Presenter for delayed-edit data on one waybill: loadDelayEditDetail requests the detail with a
 * waybill_id map, and undoDelayEdit requests the undo with the bare id, both through
 * DelayEditModel with itself as callback. handleData routes by path string, taking the detail as
 * CoOrderBean.DataBean and the undo result as a raw List.
 */
package app.waybill.presenter2;

import com.solmetix.longcheng.bean.CoOrderBean;

import app.mvp.BasePresenter;
import app.waybill.model2.DelayEditModel;

import app.core.main.consignor.bill.view.OrderDataView;
import app.core.main.consignor.bill.view.StringMapView;

import java.util.HashMap;
import java.util.List;

public class DelayEditPresenter extends BasePresenter<OrderDataView, StringMapView> {

    @Override
    public void handleData(String type, Object response) {
        if (type.equals("api/v1/consignor/waybill/delay_edit_detail")) {
            getView().showOrderData(type, (CoOrderBean.DataBean) response);
        } else if (type.equals("api/v1/consignor/waybill/undo_delay_edit/")) {
            getView().showOrderList(type, (List) response);
        }
    }

    @Override
    public StringMapView createModel() {
        return new DelayEditModel();
    }

    /**
     * 延迟编辑信息详情
     */
    public void loadDelayEditDetail(String waybillId) {
        if (model != null) {
            HashMap<String, Object> params = new HashMap<>();
            params.put("waybill_id", waybillId);
            model.showFilterMap("api/v1/consignor/waybill/delay_edit_detail", params, this);
        }
    }

    /**
     * 取消延迟编辑信息
     */
    public void undoDelayEdit(String waybillId) {
        if (model != null) {
            // The id goes to the model as a string, not in a params map;
            // RequestParams.undoDelayEdit builds the request from it.
            model.showStringResult("api/v1/consignor/waybill/undo_delay_edit/", waybillId, this);
        }
    }

}
