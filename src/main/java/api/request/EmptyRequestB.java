/*
 * Passes the url, argument-free parameters from RequestParamUtils.fetchEmptyB and the callback
 * unchanged to the inherited BaseModel.requestData.
 */
package api.request;

import app.mvp.BaseModel;
import app.ui.callback.EmptyRequestBView;
import app.net.callback4.ResultCallback;

public class EmptyRequestB extends BaseModel implements EmptyRequestBView {

    @Override
    public void fetchEmptyB(String url, ResultCallback callback) {
        requestData(url, RequestParamUtils.fetchEmptyB(), callback);
    }

}
