/*
 * Presenter for the insurable waybill list: loadCanInsuranceList sends page and waybill_id through
 * CanInsuranceModel with itself as callback. handleData passes the matching response to the view
 * as a CoOrderBean.
 */
package app.waybill.presenter2;

import com.solmetix.longcheng.bean.CoOrderBean;

import app.mvp.BasePresenter;
import app.waybill.model2.CanInsuranceModel;

import app.core.main.consignor.bill.view.MapUpdateView;
import app.core.main.consignor.bill.view.OrderSingleView;

import java.util.HashMap;

public class CanInsurancePresenter extends BasePresenter<OrderSingleView, MapUpdateView> {

    @Override
    public void handleData(String type, Object response) {
        // Matches the path passed as url in loadCanInsuranceList; other types are ignored.
        if (type.equals("api/v1/consignor/vehicle_waybill/can_insurance_list_by_waybill_id")) {
            getView().showSingleOrder(type, (CoOrderBean) response);
        }
    }

    @Override
    public MapUpdateView createModel() {
        return new CanInsuranceModel();
    }

    /**
     * 可投保运单列表
     *
     * @param page 页数
     * @param id 运单id
     */
    public void loadCanInsuranceList(int page, String id) {
        // Without a model the call returns silently, and no loading indicator is started on either
        // path.
        if (model == null) {
            return;
        }
        HashMap<String, Object> params = new HashMap<>();
        params.put("page", page);
        params.put("waybill_id", id);
        model.showUpdateResult("api/v1/consignor/vehicle_waybill/can_insurance_list_by_waybill_id", params, this);
    }
}
