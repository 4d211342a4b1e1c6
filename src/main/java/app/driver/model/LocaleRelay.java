/*
 * Relays the search callback as one request whose parameters ParamBuilder.searchParams builds from
 * the caller's map; the tag and callback pass through unchanged.
 */
package app.driver.model;

import app.driver.contract2.MapSearchView;
import app.mvp.BaseModel;
import app.net.callback4.ResultCallback;

import java.util.HashMap;

public class LocaleRelay extends BaseModel implements MapSearchView {

    @Override
    public void onSearchMapResult(String observerTag, HashMap<String, Object> data, ResultCallback callback) {
        requestData(observerTag, ParamBuilder.searchParams(data), callback);
    }
}
