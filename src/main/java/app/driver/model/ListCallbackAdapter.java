/*
 * Routes two requests through the inherited requestData. requestDriverStatus builds its call with
 * apiService.fetchRefuelCode and requestDriverFlag with apiService.queryOilBalance, each passing
 * the URL, parameter map and callback through unchanged.
 */
package app.driver.model;

import app.driver.contract2.StatusCallbackView;
import app.mvp.BaseModel;
import app.net.callback4.ResultCallback;

import java.util.HashMap;

public class ListCallbackAdapter extends BaseModel implements StatusCallbackView {
    @Override
    public void requestDriverStatus(String url, HashMap<String, Object> params, ResultCallback callback) {
        requestData(url, apiService.fetchRefuelCode(params), callback);
    }

    @Override
    public void requestDriverFlag(String url, HashMap<String, Object> params, ResultCallback callback) {
        requestData(url, apiService.queryOilBalance(params), callback);
    }
}
