/*
 * Eight query calls are built from the same pieces: a method string and a ResponseCallback, plus a
 * parameter map, a privacyKey string or both. queryA, queryB, queryC and queryE take only a map.
 */
package api.callback;

import app.net.callback.ResponseCallback;
import com.solmetix.logistics.base.BaseApi;

import java.util.HashMap;

public interface MultiQueryApi extends BaseApi {
    void queryA(String method, HashMap<String, Object> params, ResponseCallback cb);

    void queryB(String method, HashMap<String, Object> params, ResponseCallback cb);

    void queryC(String method, HashMap<String, Object> params, ResponseCallback cb);

    /**
     * queryD and queryH take both privacyKey and a map, while queryF and queryG take the key
     * alone, so within each pair only the name tells them apart.
     */
    void queryD(String method, String privacyKey, HashMap<String, Object> params, ResponseCallback cb);

    void queryE(String method, HashMap<String, Object> params, ResponseCallback cb);

    void queryF(String method, String privacyKey, ResponseCallback cb);

    void queryG(String method, String privacyKey, ResponseCallback cb);

    void queryH(String method, String privacyKey, HashMap<String, Object> params, ResponseCallback cb);
}
