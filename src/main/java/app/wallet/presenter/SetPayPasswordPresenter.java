/*
 * Presenter that sets a station pay password. setPayPassword encrypts the new password, and the
 * old one when given, with RsaUtils, then sends them through SetPayPasswordModel. onResponse
 * passes the list result to the view when the url matches the request literal.
 */
package app.wallet.presenter;

import com.solmetix.logistics.base.BasePresenter;
import app.ralsara.wallet.contract.OilPayApi;
import app.ralsara.wallet.contract.StringListView;
import app.wallet.model.SetPayPasswordModel;
import app.util.RsaUtils;
import app.util.StringUtils;

import java.util.HashMap;
import java.util.List;

public class SetPayPasswordPresenter extends BasePresenter<StringListView, OilPayApi> {
    @Override
    public void onResponse(String url, Object result) {
        if (url.equals("api/v1/oil_station/wallet/set_pay_password")) {
            getView().showListResult(url, (List) result);
        }
    }

    @Override
    public OilPayApi createModel() {
        return new SetPayPasswordModel();
    }

    /**
     * 设置支付密码
     *
     * @param newPayPassword 新支付密码
     * @param payPassword    旧支付密码，为空时不传
     * @param oil_station_id 油站Id
     */
    public void setPayPassword(String newPayPassword, String payPassword, long oil_station_id) {
        // With no model, nothing is sent and no loading indicator appears.
        if (model == null) return;
        showLoading();
        HashMap<String, Object> params = new HashMap<>();
        // Passwords go into the map only after RsaUtils.encryptPublicKey, never as entered.
        params.put("new_pay_password", RsaUtils.encryptPublicKey(newPayPassword));
        // When the old password is empty, the pay_password key is left out; a station id of 0 or
        // below is left out the same way.
        if (!StringUtils.isEmpty(payPassword)) {
            params.put("pay_password", RsaUtils.encryptPublicKey(payPassword));
        }
        if (oil_station_id > 0) {
            params.put("oil_station_id", oil_station_id);
        }
        model.postOilPay("api/v1/oil_station/wallet/set_pay_password", params, this);

    }
}
