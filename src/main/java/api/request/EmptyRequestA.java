/*
 * Passes the url, argument-free parameters from RequestParamUtils.fetchEmptyA and the callback
 * unchanged to the inherited BaseModel.requestData.
 */
package api.request;

import app.mvp.BaseModel;
import app.ui.callback.EmptyRequestView;
import app.net.callback4.ResultCallback;

public class EmptyRequestA extends BaseModel implements EmptyRequestView {

    @Override
    public void fetchEmptyA(String url, ResultCallback callback) {
        requestData(url, RequestParamUtils.fetchEmptyA(), callback);
    }

}
