/*
 * Passes the url, argument-free parameters from RequestParamUtils.fetchEmptyE and the callback
 * unchanged to the inherited BaseModel.requestData.
 */
package api.request;

import app.mvp.BaseModel;
import app.ui.callback.EmptyRequestDView;
import app.net.callback4.ResultCallback;

public class EmptyRequestE extends BaseModel implements EmptyRequestDView {

    @Override
    public void fetchEmptyE(String url, ResultCallback callback) {
        requestData(url, RequestParamUtils.fetchEmptyE(), callback);
    }

}
