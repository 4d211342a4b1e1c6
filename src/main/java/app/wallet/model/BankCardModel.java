/*
 * Network model for bank card requests. Each of its three interface methods hands the given url
 * and callback to the base request together with one apiService call: postForm sends the card-info
 * lookup, getForm binds a station bank card, and putForm checks a bank card.
 */
package app.wallet.model;

import com.solmetix.logistics.base.BaseApiModel;
import app.net.callback.ResponseCallback;
import app.ralsara.wallet.contract.RalsaRaApi;

import java.util.HashMap;

public class BankCardModel extends BaseApiModel implements RalsaRaApi {
    @Override
    public void postForm(String url, HashMap<String, Object> params, ResponseCallback callback) {
        request(url, apiService.getBankCardInfo(params), callback);
    }

    @Override
    public void getForm(String url, HashMap<String, Object> params, ResponseCallback callback) {
        request(url, apiService.bindStationBankCard(params), callback);
    }

    @Override
    public void putForm(String url, HashMap<String, Object> params, ResponseCallback callback) {
        request(url, apiService.checkBankCard(params), callback);
    }
}
