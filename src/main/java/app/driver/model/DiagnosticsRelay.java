package app.driver.model;

import app.driver.contract2.ActionCallbackView;
import app.mvp.BaseModel;
import app.net.callback4.ResultCallback;

/**
 * DiagnosticsRelay - Extends BaseModel and implements ActionCallbackView.
 * Maps the action result callback to the actionParams parameter builder.
 */
public class DiagnosticsRelay extends BaseModel implements ActionCallbackView {

    /**
     * No data map is taken, so actionParams alone decides the request parameters.
     */
    @Override
    public void onActionResult(String observerTag, ResultCallback callback) {
        requestData(observerTag, ParamBuilder.actionParams(), callback);
    }
}
