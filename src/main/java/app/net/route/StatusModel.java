/*
 * Three StatusApi form methods forward the caller's map to API service calls and pass the result,
 * with URL and callback, to the inherited request. The address form maps to getBankCardInfo, the
 * remove form to bindPayBankCard, and the status form to checkBankCard. None of them alters the
 * map.
 */
package app.net.route;

import java.util.HashMap;

import com.solmetix.logistics.base.BaseApiModel;
import app.contract.StatusApi;
import app.net.callback.ResponseCallback;

public class StatusModel extends BaseApiModel implements StatusApi {

    @Override
    public void requestAddressForm(String addressRequestUrl, HashMap<String, Object> rqParam, ResponseCallback responseCallback) {
        request(addressRequestUrl, apiService.getBankCardInfo(rqParam), responseCallback);
    }

    @Override
    public void requestRemoveForm(String removeRequestUrl, HashMap<String, Object> rqParam, ResponseCallback responseCallback) {
        request(removeRequestUrl, apiService.bindPayBankCard(rqParam), responseCallback);
    }

    @Override
    public void requestStatusForm(String statusRequestUrl, HashMap<String, Object> rqParam, ResponseCallback responseCallback) {
        request(statusRequestUrl, apiService.checkBankCard(rqParam), responseCallback);
    }
}
