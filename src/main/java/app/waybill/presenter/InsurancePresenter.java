/*
 * Loads the waybills that can be insured, one page at a time. fetchInsuranceList sends page and
 * waybill_id through the model's submitSettle. onDataLoaded gives the CoOrderBean to the view only
 * when the reply's path matches the request path. No loading spinner is shown.
 */
package app.waybill.presenter;

import com.solmetix.logistics.bean.CoOrderBean;

import com.solmetix.logistics.base.BasePresenter;
import app.waybill.contract.BillSettleCallback;
import app.waybill.contract.OrderCallback;
import app.waybill.model.InsuranceModel;

import java.util.HashMap;

/**
 * discription：获取运险保数据
 */
public class InsurancePresenter extends BasePresenter<OrderCallback, BillSettleCallback> {
    @Override
    public BillSettleCallback createModel() { return new InsuranceModel();}

    @Override
    public void onDataLoaded(String path, Object o) {
        if (path.equals("api/v1/consignor/vehicle_waybill/can_insurance_list_by_waybill_id")) {
            getView().onOrderLoaded(path, (CoOrderBean) o);
        }
    }

    /**
     * Description：获取运险保数据
     */
    public void fetchInsuranceList(int page, String search) {
        if (model != null) {
            // Both keys are always sent; an empty or null search goes out as given.
            HashMap<String, Object> params = new HashMap<>();
            params.put("page", page);
            params.put("waybill_id", search);
            model.submitSettle("api/v1/consignor/vehicle_waybill/can_insurance_list_by_waybill_id", params, this);
        }
    }
}
