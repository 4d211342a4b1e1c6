/*
 * Passes one string param through RequestParamUtils.fetchStringA, with url and callback unchanged,
 * to the inherited BaseModel.requestData.
 */
package api.request;

import app.mvp.BaseModel;
import app.ui.callback.StringRequestView;
import app.net.callback4.ResultCallback;

public class StringRequestA extends BaseModel implements StringRequestView {

    @Override
    public void fetchStringA(String url, String param, ResultCallback callback) {
        requestData(url, RequestParamUtils.fetchStringA(param), callback);
    }

}
