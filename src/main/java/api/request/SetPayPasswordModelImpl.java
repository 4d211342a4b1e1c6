/*
 * Submits the pay password by passing the body map to apiService.submitSetPayPassword and handing
 * that call, with the url and callback, to the inherited requestData.
 */
package api.request;

import app.mvp.BaseModel;
import app.net.callback4.ResultCallback;
import app.ui.callback.SetPayPasswordModel;
import java.util.HashMap;

/**
 * Sets the wallet's pay password (POST /api/v1/pay/set_pay_password).
 */
public class SetPayPasswordModelImpl extends BaseModel implements SetPayPasswordModel {

    @Override
    public void requestSetPayPassword(String url, HashMap<String, Object> body, ResultCallback callback) {
        requestData(url, apiService.submitSetPayPassword(body), callback);
    }
}
