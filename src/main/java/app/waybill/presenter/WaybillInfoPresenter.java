/*
 * Fetches one waybill's detail. fetchWaybillInfo sends waybill_id through the model's
 * submitRemark. onDataLoaded casts the reply to CoOrderBean.DataBean and passes it to the view for
 * the matching path. No loading spinner is shown.
 */
package app.waybill.presenter;

import com.solmetix.logistics.bean.CoOrderBean;

import com.solmetix.logistics.base.BasePresenter;
import app.waybill.contract.BillRemarkCallback;
import app.waybill.contract.OrderDetailCallback;
import app.waybill.model.WaybillInfoModel;

import java.util.HashMap;

/**
 * discription：获取运单信息数据
 */
public class WaybillInfoPresenter extends BasePresenter<OrderDetailCallback, BillRemarkCallback> {
    @Override
    public BillRemarkCallback createModel() {
        return new WaybillInfoModel();
    }

    @Override
    public void onDataLoaded(String path, Object o) {
        if (path.equals("api/v1/consignor/waybill/info")) {
            getView().onOrderDetail(path, (CoOrderBean.DataBean) o);
        }
    }

    /**
     * Description：根据运单id获取运单详情信息
     */
    public void fetchWaybillInfo(String waybillId) {
        // Without a model the call does nothing, and no callback follows.
        if (model != null) {
            HashMap<String, Object> params = new HashMap<>();
            params.put("waybill_id", waybillId);
            model.submitRemark("api/v1/consignor/waybill/info", params, this);
        }
    }
}
