/*
 * Declares delete, update and query requests. Delete takes only a URL and a callback, while the
 * other two also send a parameter map.
 */
package app.driver.contract;

import com.solmetix.logistics.base.BaseApi;
import app.net.callback.ResponseCallback;

import java.util.HashMap;

public interface RecordUpdateApi extends BaseApi {

    void deleteRecord(String deleteUrl, ResponseCallback callback);

    void submitUpdate(String updateUrl, HashMap<String, Object> params, ResponseCallback callback);

    void queryUpdate(String queryUrl, HashMap<String, Object> params, ResponseCallback callback);

}
