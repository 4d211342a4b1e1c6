/*
 * Consignor user requests in three input shapes: a single value, a value with a map, or a map
 * alone. Each is built by a same-named RequestParamUtils method and sent with url and callback
 * through the inherited requestData.
 */
package api.request;

import app.mvp.BaseModel;
import app.ui.callback.ConsignorUserApi;
import app.net.callback4.ResultCallback;

import java.util.HashMap;

public class StringAndMapRequest extends BaseModel implements ConsignorUserApi {

    @Override
    public void fetchByValue(String url, String value, ResultCallback callback) {
        requestData(url, RequestParamUtils.fetchByValue(value), callback);
    }

    @Override
    public void submitValueAndMap(String url, String value, HashMap<String, Object> map, ResultCallback callback) {
        requestData(url, RequestParamUtils.submitValueAndMap(value, map), callback);
    }

    @Override
    public void fetchByMap(String url, HashMap<String, Object> map, ResultCallback callback) {
        requestData(url, RequestParamUtils.fetchByMap(map), callback);
    }

}
