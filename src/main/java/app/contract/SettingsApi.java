package app.contract;

import app.net.callback.ResponseCallback;
import com.solmetix.logistics.base.BaseApi;

import java.util.HashMap;

/**
 * Settings are sent as one HashMap of form fields per request.
 */
public interface SettingsApi extends BaseApi {

    /**
     * 表单
     * @param url       url
     * @param settings  fields
     * @param callback  cb
     */
    void requestSettingsForm(String url , HashMap<String, Object> settings , ResponseCallback callback);

}
