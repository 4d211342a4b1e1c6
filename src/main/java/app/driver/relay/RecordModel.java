/*
 * Both methods wrap params in a fixed apiService call and forward it, with the url and callback,
 * to sendRequest.
 */
package app.driver.relay;

import java.util.HashMap;

import com.solmetix.logistics.base.BaseApiModel;
import app.driver.contract.RecordApi;
import app.net.callback.ResponseCallback;

public class RecordModel extends BaseApiModel implements RecordApi {
    @Override
    public void queryRecord(String url, HashMap<String, Object> params, ResponseCallback callback) {
        // queryRecord sends apiService.deleteMotorcade.
        sendRequest(url, apiService.deleteMotorcade(params), callback);
    }

    @Override
    public void submitRecord(String url, HashMap<String, Object> params, ResponseCallback callback) {
        // submitRecord sends apiService.getUserInfo.
        sendRequest(url, apiService.getUserInfo(params), callback);
    }
}
