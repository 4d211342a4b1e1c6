/*
 * Passes one id string through RequestParamUtils.fetchPairResult, with url and callback unchanged,
 * to the inherited BaseModel.requestData.
 */
package api.request;

import app.mvp.BaseModel;
import app.ui.callback.StringPairRequestView;
import app.net.callback4.ResultCallback;

public class StringRequestD extends BaseModel implements StringPairRequestView {

    @Override
    public void fetchPairResult(String url, String id, ResultCallback callback) {
        requestData(url, RequestParamUtils.fetchPairResult(id), callback);
    }

}
