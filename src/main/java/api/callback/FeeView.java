/*
 * Declares four void fee operations that report through a ResponseCallback. Save and update take a
 * string named multipartFile, while delete and query take a key-value map.
 */
package api.callback;

import java.util.HashMap;

import app.net.callback.ResponseCallback;

import com.solmetix.logistics.base.BaseApi;

public interface FeeView extends BaseApi {

    void onFeeSaved(String method,String multipartFile, ResponseCallback responseCallback);


    void onFeeDeleted(String method, HashMap<String,Object> hashMap, ResponseCallback responseCallback);


    /**
     * Update is the only operation that takes both the file string and the map.
     */
    void onFeeUpdated(String method, String multipartFile,HashMap<String,Object> hashMap, ResponseCallback responseCallback);


    void onFeeQueried(String method, HashMap<String,Object> hashMap, ResponseCallback responseCallback);

}
