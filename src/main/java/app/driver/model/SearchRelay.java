/*
 * Relays the query callback as one request whose parameters ParamBuilder.queryResultParams builds
 * from the caller's map, passing the tag and callback unchanged.
 */
package app.driver.model;

import app.driver.contract2.MapUpdateView;
import app.mvp.BaseModel;
import app.net.callback4.ResultCallback;

import java.util.HashMap;

public class SearchRelay extends BaseModel implements MapUpdateView {
    @Override
    public void onQueryResult(String observerTag, HashMap<String, Object> data, ResultCallback callback) {
        requestData(observerTag, ParamBuilder.queryResultParams(data), callback);
    }
}
