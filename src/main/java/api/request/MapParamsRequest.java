/*
 * Passes a caller-built parameter map to apiService.fetchWalletBills through BaseModel's
 * requestData, forwarding the tag and callback unchanged.
 */
package api.request;

import app.ui.callback.MapPushView;
import app.net.callback4.ResultCallback;
import app.mvp.BaseModel;

import java.util.HashMap;

public class MapParamsRequest extends BaseModel implements MapPushView {
    @Override
    public void pushMap(String tag, HashMap<String, Object> params, ResultCallback callback) {
        this.requestData(tag, apiService.fetchWalletBills(params), callback);
    }
}
