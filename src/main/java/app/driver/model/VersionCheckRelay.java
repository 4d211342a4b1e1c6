/*
 * Routes plain, post and get requests to requestData, each with its own ParamBuilder method. The
 * plain request carries no caller data, while post and get build parameters from the caller's map.
 */
package app.driver.model;

import app.driver.contract2.RequestCallbackView;
import app.mvp.BaseModel;
import app.net.callback4.ResultCallback;

import java.util.HashMap;

/**
 * VersionCheckRelay - Extends BaseModel and implements RequestCallbackView.
 * Routes plain, post and get requests to their param builder methods.
 */
public class VersionCheckRelay extends BaseModel implements RequestCallbackView {

    /**
     * plainParams takes no caller data, so the tag and callback are the only inputs this request
     * takes from the view.
     */
    @Override
    public void requestPlain(String observerTag, ResultCallback callback) {
        requestData(observerTag, ParamBuilder.plainParams(), callback);
    }

    @Override
    public void requestPost(String observerTag, HashMap<String, Object> data, ResultCallback callback) {
        requestData(observerTag, ParamBuilder.postParams(data), callback);
    }

    @Override
    public void requestGet(String observerTag, HashMap<String, Object> data, ResultCallback callback) {
        requestData(observerTag, ParamBuilder.getParams(data), callback);
    }
}
