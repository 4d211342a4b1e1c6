package app.net.route;

import java.util.HashMap;

import com.solmetix.logistics.base.BaseApiModel;
import app.contract.LogoutApi;
import app.net.callback.ResponseCallback;

/**
 * Passes the logout map to apiService.listComplaints and dispatches it through request.
 */
public class LogoutModel extends BaseApiModel implements LogoutApi {

    @Override
    public void requestLogout(String logoutRequestUrl, HashMap<String, Object> rqParam, ResponseCallback responseCallback) {
        request(logoutRequestUrl, apiService.listComplaints(rqParam), responseCallback);
    }


}
