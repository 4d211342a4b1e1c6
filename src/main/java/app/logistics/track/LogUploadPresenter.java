/*
 * Builds a two-key map from the caller's strings and sends it through the HeartbeatModel made by
 * createModel(), with this presenter as the callback.
 */
package app.logistics.track;

import com.solmetix.logistics.base.BasePresenter;
import app.contract.EmptyView;
import app.contract.HeartbeatApi;
import app.net.route.HeartbeatModel;

import java.util.HashMap;

/**
 * Sends one error log: the screen it happened on and what was shown
 * (POST api/v1/common/error_log).
 */
public class LogUploadPresenter extends BasePresenter<EmptyView, HeartbeatApi> {

    @Override
    public HeartbeatApi createModel() {
        return new HeartbeatModel();
    }

    public void uploadLog(String screenName, String elementContent) {
        // With no model attached, the call returns before any map is built, so nothing is sent.
        if (api == null) return;
        HashMap<String, Object> params = new HashMap<>();
        params.put("screen_name", screenName);
        params.put("element_content", elementContent);
        api.requestHeartbeat("api/v1/common/error_log", params, this);
    }
}
