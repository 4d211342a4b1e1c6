package app.driver.model;

import app.driver.contract2.ShareCallbackView;
import app.mvp.BaseModel;
import app.net.callback4.ResultCallback;

import java.util.HashMap;

/**
 * ProfileRelay - Extends BaseModel and implements ShareCallbackView.
 * Routes share request events to ParamBuilder and requests the data.
 */
public class ProfileRelay extends BaseModel implements ShareCallbackView {

    /**
     * Handles a requestShare event using {@code ParamBuilder.requestMapParams}.
     * @param observerTag tag identifying the calling view instance
     * @param data         data map passed to the param builder
     * @param callback     result callback for the request
     */
    @Override
    public void requestShare(String observerTag, HashMap<String, Object> data, ResultCallback callback) {
        // requestMapParams is shared with RobStatusModelImpl.requestBankInfo and
        // PermissionRelay.onSendMapResult; all three send parameters built the same way.
        requestData(observerTag, ParamBuilder.requestMapParams(data), callback);
    }
}
