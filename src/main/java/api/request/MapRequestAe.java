/*
 * Three map requests (search, filter and sort) that differ only in which RequestParamUtils builder
 * turns the caller's map into parameters. Each then passes url, parameters and callback to the
 * inherited requestData. No keys are checked or added here, so each builder receives the map
 * exactly as the caller filled it.
 */
package api.request;

import app.mvp.BaseModel;
import app.ui.callback.MapSearchView;
import app.net.callback4.ResultCallback;

import java.util.HashMap;

public class MapRequestAe extends BaseModel implements MapSearchView {

    @Override
    public void searchMap(String url, HashMap<String, Object> map, ResultCallback callback) {
        requestData(url, RequestParamUtils.searchMap(map), callback);
    }

    @Override
    public void filterMap(String url, HashMap<String, Object> map, ResultCallback callback) {
        requestData(url, RequestParamUtils.filterMap(map), callback);
    }

    @Override
    public void sortMap(String url, HashMap<String, Object> map, ResultCallback callback) {
        requestData(url, RequestParamUtils.sortMap(map), callback);
    }

}
