/*
 * Two argument-free requests, fetch and save, each pair the url and callback with their own
 * RequestParamUtils builder before calling the inherited requestData.
 */
package api.request;

import app.mvp.BaseModel;
import app.ui.callback.PlainRequestView;
import app.net.callback4.ResultCallback;

public class EmptyRequestF extends BaseModel implements PlainRequestView {

    @Override
    public void fetchPlain(String url, ResultCallback callback) {
        requestData(url, RequestParamUtils.fetchPlain(), callback);
    }

    @Override
    public void savePlain(String url, ResultCallback callback) {
        requestData(url, RequestParamUtils.savePlain(), callback);
    }

}
