/*
 * Declares one void method that passes a tag and a String-to-Object map, with results returned
 * through the ResponseCallback.
 */
package api.callback;

import java.util.HashMap;

import app.net.callback.ResponseCallback;

import com.solmetix.logistics.base.BaseApi;

public interface TrackQueryView extends BaseApi {
    void queryTrack(String tag, HashMap<String,Object> hashMap, ResponseCallback callback);
}
