/*
 * Passes one base_id string through RequestParamUtils.fetchPairItem, with url and callback
 * unchanged, to the inherited BaseModel.requestData.
 */
package api.request;

import app.mvp.BaseModel;
import app.ui.callback.PairCallbackView;
import app.net.callback4.ResultCallback;

public class StringRequestE extends BaseModel implements PairCallbackView {

    @Override
    public void fetchPairItem(String url, String base_id, ResultCallback callback) {
        requestData(url, RequestParamUtils.fetchPairItem(base_id), callback);
    }

}
