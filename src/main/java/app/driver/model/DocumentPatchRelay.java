/*
 * Maps four query callbacks one-to-one onto four ParamBuilder methods. Each builds parameters from
 * the caller's map and sends them, with the unchanged observer tag and callback, through the
 * inherited requestData. Nothing is stored here, so the class itself imposes no order between the
 * calls.
 */
package app.driver.model;

import app.driver.contract2.MapQueryFourView;
import app.mvp.BaseModel;
import app.net.callback4.ResultCallback;

import java.util.HashMap;

public class DocumentPatchRelay extends BaseModel implements MapQueryFourView {

    @Override
    public void onQueryOneResult(String observerTag, HashMap<String, Object> data, ResultCallback callback) {
        requestData(observerTag, ParamBuilder.queryOneParams(data), callback);
    }

    @Override
    public void onQueryTwoResult(String observerTag, HashMap<String, Object> data, ResultCallback callback) {
        requestData(observerTag, ParamBuilder.queryTwoParams(data), callback);
    }

    @Override
    public void onQueryThreeResult(String observerTag, HashMap<String, Object> data, ResultCallback callback) {
        requestData(observerTag, ParamBuilder.queryThreeParams(data), callback);
    }

    @Override
    public void onQueryFourResult(String observerTag, HashMap<String, Object> data, ResultCallback callback) {
        requestData(observerTag, ParamBuilder.queryFourParams(data), callback);
    }
}
