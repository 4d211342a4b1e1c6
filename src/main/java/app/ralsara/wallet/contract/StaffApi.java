/*
 * Network contract whose single getRequest takes a url, parameter map and ResponseCallback.
 */
package app.ralsara.wallet.contract;

import com.solmetix.logistics.base.BaseApi;
import app.net.callback.ResponseCallback;

import java.util.HashMap;

public interface StaffApi extends BaseApi {
    void getRequest(String url, HashMap<String, Object> params, ResponseCallback callback);
}
