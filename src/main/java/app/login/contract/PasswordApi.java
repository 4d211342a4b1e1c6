/*
 * Contract for the single request that sets a password, which is answered through a tagged
 * callback.
 */
package app.login.contract;

import com.solmetix.logistics.base.BaseApi;
import app.net.callback.ResponseCallback;

import java.util.HashMap;

public interface PasswordApi extends BaseApi {
    void setPassword(String tag, HashMap<String, Object> params, ResponseCallback callback);
}
