/*
 * Forwards the caller's map through RequestParamUtils.queryMapE, with url and callback unchanged,
 * to the inherited BaseModel.requestData.
 */
package api.request;

import app.mvp.BaseModel;
import app.ui.callback.BillQueryView;
import app.net.callback4.ResultCallback;

import java.util.HashMap;

public class MapRequestE extends BaseModel implements BillQueryView {

    @Override
    public void queryMapE(String url, HashMap<String, Object> map, ResultCallback callback) {
        requestData(url, RequestParamUtils.queryMapE(map), callback);
    }

}
