/*
 * Passes one client_id string through RequestParamUtils.fetchStringB, with url and callback
 * unchanged, to the inherited BaseModel.requestData.
 */
package api.request;

import app.mvp.BaseModel;
import app.ui.callback.StringRequestBView;
import app.net.callback4.ResultCallback;

public class StringRequestB extends BaseModel implements StringRequestBView {

    @Override
    public void fetchStringB(String url, String client_id, ResultCallback callback) {
        requestData(url, RequestParamUtils.fetchStringB(client_id), callback);
    }

}
