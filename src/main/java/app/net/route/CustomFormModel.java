package app.net.route;

import java.util.HashMap;

import com.solmetix.logistics.base.BaseApiModel;
import app.contract.CustomFormApi;
import app.net.callback.ResponseCallback;

/**
 * Passes the form map to apiService.openCompanyMerchant and dispatches the result through request.
 */
public class CustomFormModel extends BaseApiModel implements CustomFormApi {

    @Override
    public void requestCustomForm(String customFormRequestUrl, HashMap<String, Object> rqParam, ResponseCallback responseCallback) {
        request(customFormRequestUrl, apiService.openCompanyMerchant(rqParam), responseCallback);
    }
}
