/*
 * Driver search and filter requests, each converting the caller's map with its own
 * RequestParamUtils builder before handing url, parameters and callback to the inherited
 * requestData.
 */
package api.request;

import app.mvp.BaseModel;
import app.ui.callback.DriverSearchModel;
import app.net.callback4.ResultCallback;

import java.util.HashMap;

public class MapRequestT extends BaseModel implements DriverSearchModel {

    @Override
    public void searchDriver(String url, HashMap<String, Object> map, ResultCallback callback) {
        requestData(url, RequestParamUtils.searchDriver(map), callback);
    }

    @Override
    public void filterDriver(String url, HashMap<String, Object> map, ResultCallback callback) {
        requestData(url, RequestParamUtils.filterDriver(map), callback);
    }

}
