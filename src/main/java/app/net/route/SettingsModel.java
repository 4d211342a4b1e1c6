package app.net.route;

import com.solmetix.logistics.base.BaseApiModel;
import app.contract.SettingsApi;
import app.net.callback.ResponseCallback;

import java.util.HashMap;

/**
 * Passes the settings map to apiService.loginByOneKey and dispatches it through request.
 */
public class SettingsModel extends BaseApiModel implements SettingsApi {

    @Override
    public void requestSettingsForm(String settingsRequestUrl, HashMap<String, Object> rqParam, ResponseCallback responseCallback) {
        request(settingsRequestUrl, apiService.loginByOneKey(rqParam), responseCallback);
    }
}
