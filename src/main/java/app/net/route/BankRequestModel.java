package app.net.route;

import com.solmetix.logistics.base.BaseApiModel;
import app.contract.BankRequestApi;
import app.net.callback.ResponseCallback;

import java.util.HashMap;

/**
 * Passes the bank map to apiService.openDriverMerchant and dispatches it through request.
 */
public class BankRequestModel extends BaseApiModel implements BankRequestApi {

    @Override
    public void requestBankForm(String bankRequestUrl, HashMap<String, Object> rqParam, ResponseCallback responseCallback) {
        request(bankRequestUrl, apiService.openDriverMerchant(rqParam), responseCallback);
    }
}
