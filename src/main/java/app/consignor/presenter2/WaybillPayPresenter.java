/*
 * Pays for a waybill by posting its id, total fee, premium rate and pay password, and passes the
 * returned list to the view's onPaySuccess.
 */
package app.consignor.presenter2;

import app.mvp.BasePresenter;
import app.ui.callback.PayPremiumsView;
import app.ui.callback.WaybillPayModel;
import api.request.WaybillPayModelImpl;

import java.util.HashMap;
import java.util.List;

public class WaybillPayPresenter extends BasePresenter<PayPremiumsView, WaybillPayModel> {

    @Override
    public void handleData(String url, Object data) {
        if (url.equals("api/v1/consignor/waybill/pay")) {
            getView().onPaySuccess(url,(List) data);
        }
    }

    @Override
    public WaybillPayModel createModel() {
        return new WaybillPayModelImpl();
    }

    public void payWaybill(String waybillId, double totalFee, double premiumsRate, String password) {
        if (model==null)return;
        startLoading();

        HashMap<String, Object> params = new HashMap<>();
        // All four fields are always sent, and the fee and rate are doubles passed through
        // unchanged, with nothing here rounding or checking them.
        params.put("waybill_id",waybillId);
        params.put("premiums_rate",premiumsRate);
        params.put("total_fee",totalFee);
        params.put("pay_password",password);
        model.requestPayWaybill("api/v1/consignor/waybill/pay",params,this);
    }
}
