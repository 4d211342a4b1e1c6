/*
 * Single driver search for DriverOnlySearchModel; the caller's map becomes parameters and goes,
 * with url and callback, to the inherited requestData.
 */
package api.request;

import app.mvp.BaseModel;
import app.ui.callback.DriverOnlySearchModel;
import app.net.callback4.ResultCallback;

import java.util.HashMap;

public class MapRequestU extends BaseModel implements DriverOnlySearchModel {

    /**
     * Uses RequestParamUtils.searchDriver, the same builder as MapRequestT.searchDriver.
     */
    @Override
    public void searchDriverOnly(String url, HashMap<String, Object> map, ResultCallback callback) {
        requestData(url, RequestParamUtils.searchDriver(map), callback);
    }

}
