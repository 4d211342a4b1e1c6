package app.net.route;

import com.solmetix.logistics.base.BaseApiModel;
import app.contract.UpdateFormApi;
import app.net.callback.ResponseCallback;

import java.util.HashMap;

/**
 * Passes the update map to apiService.getLatestVersion and dispatches it through request.
 */
public class UpdateFormModel extends BaseApiModel implements UpdateFormApi {

    @Override
    public void requestUpdateForm(String updateFormRequestUrl, HashMap<String, Object> rqParam, ResponseCallback responseCallback) {
        request(updateFormRequestUrl, apiService.getLatestVersion(rqParam), responseCallback);
    }
}
