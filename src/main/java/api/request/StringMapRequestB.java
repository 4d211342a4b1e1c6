/*
 * Sends common_address_id together with the caller's map through RequestParamUtils.queryPairMap,
 * then passes url and callback to the inherited requestData.
 */
package api.request;

import app.mvp.BaseModel;
import app.ui.callback.PairMapView;
import app.net.callback4.ResultCallback;

import java.util.HashMap;

public class StringMapRequestB extends BaseModel implements PairMapView {

    @Override
    public void queryPairMap(String url, String common_address_id, HashMap<String, Object> map, ResultCallback callback) {
        requestData(url, RequestParamUtils.queryPairMap(common_address_id, map), callback);
    }

}
