package app.driver.model;

import app.driver.contract2.AvatarCallbackView;
import app.mvp.BaseModel;
import app.net.callback4.ResultCallback;

import java.util.HashMap;

/**
 * RobStatusModelImpl - Extends BaseModel and implements AvatarCallbackView.
 * Routes request events to ParamBuilder and requests the data.
 */
public class RobStatusModelImpl extends BaseModel implements AvatarCallbackView {

    /**
     * Handles a requestBankInfo event using {@code ParamBuilder.requestMapParams}.
     * @param observerTag tag identifying the calling view instance
     * @param data         data map passed to the param builder
     * @param callback     result callback for the request
     */
    @Override
    public void requestBankInfo(String observerTag, HashMap<String, Object> data, ResultCallback callback) {
        // requestMapParams is also used by ProfileRelay.requestShare and
        // PermissionRelay.onSendMapResult, so changing it affects all three.
        requestData(observerTag, ParamBuilder.requestMapParams(data), callback);
    }
}
