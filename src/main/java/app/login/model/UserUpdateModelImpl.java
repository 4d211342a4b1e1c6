/*
 * Sends user changes by passing the apiService update request, along with the caller's path and
 * callback, to the inherited requestData.
 */
package app.login.model;

import app.login.callback.UserUpdateModel;
import app.mvp.BaseModel;
import app.net.callback4.ResultCallback;

import java.util.HashMap;

public class UserUpdateModelImpl extends BaseModel implements UserUpdateModel {

    @Override
    public void updateUser(String url, HashMap<String, Object> paramsMap, ResultCallback callback) {
        requestData(url, apiService.updateUserInfo(paramsMap), callback);
    }
}
