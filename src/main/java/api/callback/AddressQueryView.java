/*
 * Declares one void method that takes a tag and a String-to-Object map, with results arriving via
 * the ResponseCallback rather than a return value.
 */
package api.callback;

import java.util.HashMap;

import app.net.callback.ResponseCallback;

import com.solmetix.logistics.base.BaseApi;

public interface AddressQueryView extends BaseApi {
    void onAddressQueried(String tag, HashMap<String,Object> hashMap, ResponseCallback callback);
}
