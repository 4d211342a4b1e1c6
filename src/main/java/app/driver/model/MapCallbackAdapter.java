/*
 * Routes two requests through the inherited requestData. requestProfile builds its call with
 * apiService.fetchMotorcadeCaptainList and requestAvatar with apiService.submitInviteApply, each
 * handing on the caller's URL, map and callback as given.
 */
package app.driver.model;

import app.driver.contract2.ProfileCallbackView;
import app.mvp.BaseModel;
import app.net.callback4.ResultCallback;

import java.util.HashMap;

public class MapCallbackAdapter extends BaseModel implements ProfileCallbackView {
    @Override
    public void requestProfile(String url, HashMap<String, Object> params, ResultCallback callback) {
        requestData(url, apiService.fetchMotorcadeCaptainList(params), callback);
    }

    @Override
    public void requestAvatar(String url, HashMap<String, Object> params, ResultCallback callback) {
        requestData(url, apiService.submitInviteApply(params), callback);
    }
}
