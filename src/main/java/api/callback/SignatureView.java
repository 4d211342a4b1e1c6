/*
 * Declares two void methods with identical signatures: a tag, a key-value map and a
 * ResponseCallback. Saving and checking differ only by name.
 */
package api.callback;

import java.util.HashMap;

import app.net.callback.ResponseCallback;

import com.solmetix.logistics.base.BaseApi;

public interface SignatureView  extends BaseApi {

    void onSignatureSaved(String tag, HashMap<String,Object> hashMap, ResponseCallback callback);
    void onSignatureChecked(String tag, HashMap<String,Object> hashMap, ResponseCallback callback);

}
