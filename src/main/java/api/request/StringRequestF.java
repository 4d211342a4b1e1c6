/*
 * Two code lookups: fetchStringF sends a city_code and fetchStringFOther sends a province_code.
 * Each goes through its own RequestParamUtils builder to the inherited requestData with url and
 * callback.
 */
package api.request;

import app.mvp.BaseModel;
import app.ui.callback.StringRequestCView;
import app.net.callback4.ResultCallback;

public class StringRequestF extends BaseModel implements StringRequestCView {

    @Override
    public void fetchStringF(String url, String city_code, ResultCallback callback) {
        requestData(url, RequestParamUtils.fetchStringF(city_code), callback);
    }

    @Override
    public void fetchStringFOther(String url, String province_code, ResultCallback callback) {
        requestData(url, RequestParamUtils.fetchStringFOther(province_code), callback);
    }

}
