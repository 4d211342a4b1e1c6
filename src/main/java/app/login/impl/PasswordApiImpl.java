/*
 * Implements the password contract on top of the inherited request execution.
 */
package app.login.impl;

import com.solmetix.logistics.base.BaseApiModel;
import app.login.contract.PasswordApi;
import app.net.callback.ResponseCallback;

import java.util.HashMap;

/**
 desc : 密码设置
 */
public class PasswordApiImpl extends BaseApiModel implements PasswordApi {
    @Override
    public void setPassword(String tag, HashMap<String, Object> params, ResponseCallback callback) {
        // Setting a password goes through the user-update request instead of a request of its own.
        execute(tag, apiService.updateUser(params), callback);
    }
}
