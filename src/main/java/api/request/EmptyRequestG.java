/*
 * Passes the url, argument-free parameters from RequestParamUtils.fetchRecord and the callback
 * unchanged to the inherited BaseModel.requestData.
 */
package api.request;

import app.mvp.BaseModel;
import app.ui.callback.CallbackRequestView;
import app.net.callback4.ResultCallback;

public class EmptyRequestG extends BaseModel implements CallbackRequestView {

    @Override
    public void fetchRecord(String url, ResultCallback callback) {
        requestData(url, RequestParamUtils.fetchRecord(), callback);
    }

}
