/*
 * Unbinds a bank card by sending its id to the unbind endpoint and passes the returned list to the
 * view's onListLoadedPage.
 */
package app.consignor.presenter2;

import app.mvp.BasePresenter;
import app.ui.callback.ListPageView;
import app.ui.callback.MapDeleteView;
import api.request.MapRequestAd;

import java.util.HashMap;
import java.util.List;

public class UnbindBankCardPresenter extends BasePresenter<ListPageView, MapDeleteView> {
    @Override
    public MapDeleteView createModel() {
        return new MapRequestAd();
    }

    public void unbindBankCard(int id) {
        if (model==null)return;
        startLoading();

        HashMap<String, Object> bodyMap = new HashMap<>();
        // The integer id is sent as bank_card_id; when model is null the call is skipped and no
        // indicator is shown.
        bodyMap.put("bank_card_id", id);
        model.deleteMap("api/v1/driver/bank/unbind_bank_card", bodyMap,UnbindBankCardPresenter.this);
    }

    @Override
    public void handleData(String url, Object data) {
        // Only this one URL is handled.
        if (url.equals("api/v1/driver/bank/unbind_bank_card")) {
            getView().onListLoadedPage(url, (List) data);
        }
    }
}
