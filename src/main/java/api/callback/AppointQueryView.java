/*
 * Declares one void query taking a tag and a key-value map; results reach the caller only through
 * the ResponseCallback.
 */
package api.callback;

import java.util.HashMap;

import app.net.callback.ResponseCallback;

import com.solmetix.logistics.base.BaseApi;

public interface AppointQueryView  extends BaseApi {
    void queryAppointBill(String tag, HashMap<String,Object> hashMap, ResponseCallback callback);
}
