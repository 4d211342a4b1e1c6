/*
 * Declares two void methods with identical parameters: a tag, a String-to-Object map and a
 * ResponseCallback. Only the method name tells them apart.
 */
package api.callback;

import java.util.HashMap;

import app.net.callback.ResponseCallback;

import com.solmetix.logistics.base.BaseApi;

public interface AddressRecordView extends BaseApi {
    void onAddressListed(String tag, HashMap<String,Object> hashMap, ResponseCallback callback);
    void onAddressUpdated(String tag, HashMap<String,Object> hashMap, ResponseCallback callback);
}
