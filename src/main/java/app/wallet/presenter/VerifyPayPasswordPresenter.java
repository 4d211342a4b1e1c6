/*
 * Presenter that checks a station pay password. verifyPayPassword encrypts the password, adds an
 * optional station id and sends both through VerifyPayPasswordModel. onResponse passes the list
 * result to showOilAuth when the url matches the request literal.
 */
package app.wallet.presenter;

import com.solmetix.logistics.base.BasePresenter;
import app.ralsara.wallet.contract.BillApi;
import app.ralsara.wallet.contract.OilAuthListView;
import app.wallet.model.VerifyPayPasswordModel;
import app.util.RsaUtils;

import java.util.HashMap;
import java.util.List;

public class VerifyPayPasswordPresenter extends BasePresenter<OilAuthListView, BillApi> {
    @Override
    public void onResponse(String url, Object result) {
        if (url.equals("api/v1/oil_station/wallet/verify_pay_password")) {

            getView().showOilAuth(url, (List) result);

        }
    }

    @Override
    public BillApi createModel() {
        return new VerifyPayPasswordModel();
    }

    /**
     * 验证支付密码
     *
     * @param payPassword    支付密码
     * @param oil_station_id 油站Id
     */
    public void verifyPayPassword(String payPassword, long oil_station_id) {
        // With no model, nothing is sent and no loading indicator appears.
        if (model == null) return;
        showLoading();
        HashMap<String, Object> params = new HashMap<>();
        // Only the RSA-encrypted form of the password is placed in the map.
        params.put("pay_password", RsaUtils.encryptPublicKey(payPassword));
        // A station id of 0 or below is left out of the request.
        if (oil_station_id > 0) {
            params.put("oil_station_id", oil_station_id);
        }

        model.postRequest("api/v1/oil_station/wallet/verify_pay_password", params, this);
    }
}
