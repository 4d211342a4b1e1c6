/*
 * Presenter that unbinds a station bank card. unbindBankCard encrypts the pay password, adds the
 * card number and an optional station id, and sends them through UnbindBankCardModel. onResponse
 * hands the list result to showOilStations when the url matches the request literal.
 */
package app.wallet.presenter;

import com.solmetix.logistics.base.BasePresenter;
import app.ralsara.wallet.contract.RalsaRaListView;
import app.ralsara.wallet.contract.StaffApi;
import app.wallet.model.UnbindBankCardModel;
import app.util.RsaUtils;

import java.util.HashMap;
import java.util.List;

public class UnbindBankCardPresenter extends BasePresenter<RalsaRaListView, StaffApi> {

    @Override
    public void onResponse(String url, Object result) {
        if (url.equals("api/v1/oil_station/wallet/unbind_bank_card")) {
            getView().showOilStations(url, (List) result);
        }
    }

    @Override
    public StaffApi createModel() {
        return new UnbindBankCardModel();
    }

    /**
     * 解绑银行卡
     *
     * @param pay_password   支付密码
     * @param bank_account   银行卡号
     * @param oil_station_id 油站Id
     */
    public void unbindBankCard(String pay_password, String bank_account, long oil_station_id) {
        // With no model, nothing is sent and no loading indicator appears.
        if (model == null) return;
        showLoading();
        HashMap<String, Object> params = new HashMap<>();
        // The password is encrypted before sending, while the card number is sent as given.
        params.put("pay_password", RsaUtils.encryptPublicKey(pay_password));
        params.put("bank_account", bank_account);
        // The station id is sent only when it is positive.
        if (oil_station_id > 0) {
            params.put("oil_station_id", oil_station_id);
        }
        model.getRequest("api/v1/oil_station/wallet/unbind_bank_card", params, this);
    }
}
