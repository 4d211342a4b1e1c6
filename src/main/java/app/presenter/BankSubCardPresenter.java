/*
 * Sends one paged, filtered query for bank sub-card records and passes the returned list to the
 * view. queryBankSubCards starts loading and hands its map to the model, with this presenter as
 * the callback. The reply comes back through handleData under the same path.
 */
package app.presenter;

import app.login.bridge.LogoutBridge;
import app.mvp.BasePresenter;
import app.net.callback3.BankCardRecordsCallback;
import app.net.callback3.MapUpdateCallback;

import java.util.HashMap;
import java.util.List;

public class BankSubCardPresenter extends BasePresenter<BankCardRecordsCallback, MapUpdateCallback> {
    @Override
    public MapUpdateCallback createModel() {
        return new LogoutBridge();
    }

    @Override
    public void handleData(String url, Object o) {
        // Replies that arrive after the view is gone are dropped.
        if (getView() != null) {
            if (url.equals("/api/v1/pay/bank_sub_card_info")){
                getView().onBankCardRecordsLoaded((List) o);
            }
        }
    }

    public void queryBankSubCards(String keyword, String bank, String bankCardNumber, String bankCity, String bankProvince, int page, int pageNo) {
        if (model == null) {
            return;
        }
        startLoading();
        HashMap<String, Object> params = new HashMap<String, Object>();
        // Every filter is put in the map even when null or empty, so the keys are always present;
        // page and pageNo are both sent unchanged.
        params.put("key", keyword);
        params.put("page", page);
        params.put("pageNo", pageNo);
        params.put("bank", bank);
        params.put("bankcard", bankCardNumber);
        params.put("city", bankCity);
        params.put("province", bankProvince);
        model.onMapUpdated("/api/v1/pay/bank_sub_card_info",params, this);
    }
}
