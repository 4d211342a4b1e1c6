/*
 * Pays for a waybill: payWaybill shows loading, builds a map of waybill id, premium rate, total
 * fee and the RSA-encrypted pay password, and sends it through loadStatus. The pay result comes
 * back to onDataLoaded, which passes it as a List to the view's stringList.
 */
package app.consignor.presenter;

import api.callback.StatusCallbackApi;
import api.callback.StringListApi;
import api.impl.ItemMapRequest;
import com.solmetix.logistics.base.BasePresenter;
import app.util.RsaUtils;

import java.util.HashMap;
import java.util.List;

public class WaybillPayPresenter extends BasePresenter<StringListApi, StatusCallbackApi> {

    @Override
    public void onDataLoaded(String action, Object result) {
        if (action.equals("api/v1/consignor/waybill/pay")){
            List list = (List) result;
            getView().stringList(action, list);
        }
    }

    @Override
    public StatusCallbackApi createModel() {
        return new ItemMapRequest();
    }

    public void payWaybill(String waybillId, double totalFee, double premiumsRate, String payPwd) {
        if (view != null) {
            showLoading();
            HashMap<String,Object> map = new HashMap<>();
            map.put("waybill_id", waybillId);
            map.put("premiums_rate", premiumsRate);
            map.put("total_fee", totalFee);
            // The plain password is not put into the map; only the output of
            // RsaUtils.encryptPublicKey is.
            map.put("pay_password", RsaUtils.encryptPublicKey(payPwd));
            view.loadStatus("api/v1/consignor/waybill/pay", map, this);
        }
    }
}
