/*
 * Requests the bank card info with no arguments, then hands the Observable, url and callback to
 * requestData.
 */
package api.request;

import app.mvp.BaseModel;
import app.net.callback4.ResultCallback;
import app.ui.callback.BankCardApi;

/**
 * Loads the bound bank card (GET api/v1/driver/bank/bank_card_info).
 */
public class BankCardModel extends BaseModel implements BankCardApi {

    @Override
    public void getBankCardInfo(String url, ResultCallback callback) {
        requestData(url, apiService.fetchBankCardInfo(), callback);
    }
}
