/*
 * Declares submit and query requests for record lists, both with a URL and a parameter map. It
 * also declares a delete that sends only its URL. All three reply through a ResponseCallback.
 */
package app.driver.contract;

import com.solmetix.logistics.base.BaseApi;
import app.net.callback.ResponseCallback;

import java.util.HashMap;

public interface SignalApi extends BaseApi {

    void submitRecordList(String url, HashMap<String, Object> params, ResponseCallback callback);

    void queryRecordList(String url, HashMap<String, Object> params, ResponseCallback callback);

    void deleteSignal(String deleteUrl, ResponseCallback callback);

}
