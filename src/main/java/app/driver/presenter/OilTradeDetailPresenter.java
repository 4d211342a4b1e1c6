/*
 * Fetches one page of oil transactions for a given year, month and bill type, and hands the
 * response's data list to the view. Replies come back through onSuccess, which ignores every key
 * except the trade detail endpoint.
 */
package app.driver.presenter;

import com.solmetix.logistics.bean.OilChargeResponse;

import com.solmetix.logistics.base.BasePresenter;
import app.driver.contract.AddressApi2;
import app.driver.contract.OilChargeView;
import app.driver.relay.AddressModel;

import java.util.HashMap;

public class OilTradeDetailPresenter extends BasePresenter<OilChargeView, AddressApi2> {
    @Override
    public AddressApi2 createModel() {
        return new AddressModel();
    }

    @Override
    public void onSuccess(final String key, Object result) {
        if ("api/v1/driver/oil/trade_detail".equals(key)) {
            OilChargeResponse oilChargeResponse = (OilChargeResponse) result;
            // A null response is dropped silently and the view is not told.
            if (oilChargeResponse != null) {
                getView().showOilCharges(oilChargeResponse.getData());
            }
        }
    }

    public void loadTradeDetail(int year, int month, int type, int page) {
        if (api == null) {
            return;
        }
        // year and month are sent as passed, with no range check, so the caller decides how the
        // month is numbered.
        HashMap<String, Object> params = new HashMap<>();
        params.put("year", year);
        params.put("month", month);
        params.put("oil_bill_type", type);
        params.put("page", page);
        api.submitAddress("api/v1/driver/oil/trade_detail", params, this);
    }
}
