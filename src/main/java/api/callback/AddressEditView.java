/*
 * Declares two void operations that report through a ResponseCallback; only saving carries a
 * String-to-Object map.
 */
package api.callback;

import java.util.HashMap;

import app.net.callback.ResponseCallback;

import com.solmetix.logistics.base.BaseApi;

public interface AddressEditView  extends BaseApi {
    void onAddressSaved(String tag, HashMap<String, Object> hashMap, ResponseCallback callback);
    /**
     * Deletion takes neither a map nor an id, only the tag and the callback.
     */
    void onAddressDeleted(String tag,ResponseCallback callback);

}
