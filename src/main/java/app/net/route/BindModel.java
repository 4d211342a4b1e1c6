package app.net.route;

import java.util.HashMap;

import com.solmetix.logistics.base.BaseApiModel;
import app.contract.BindApi;
import app.net.callback.ResponseCallback;

/**
 * Passes the bind map to apiService.getBankSubCardInfo and dispatches it through request.
 */
public class BindModel extends BaseApiModel implements BindApi {

    @Override
    public void requestBindForm(String bindRequestUrl, HashMap<String, Object> rqParam, ResponseCallback responseCallback) {
        request(bindRequestUrl, apiService.getBankSubCardInfo(rqParam), responseCallback);
    }
}
