/*
 * Request API with one logout call that takes a url and a field map and reports back through a
 * ResponseCallback.
 */
package app.contract;

import app.net.callback.ResponseCallback;
import com.solmetix.logistics.base.BaseApi;

import java.util.HashMap;

/**
 * 登出
 */
public interface LogoutApi extends BaseApi {

    void requestLogout(String url , HashMap<String , Object > fields , ResponseCallback callback);

}
