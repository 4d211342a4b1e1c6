/*
 * Model contract for changing a station's stop status and opening time, each sent as a parameter
 * map.
 */
package contract;

import com.solmetix.logistics.base.BaseApi;
import app.net.callback.ResponseCallback;

import java.util.HashMap;

public interface StationStatusModel extends BaseApi {
    void updateStatus(String method, HashMap<String, Object> args, ResponseCallback callback);

    void updateOpenTime(String method, HashMap<String, Object> args, ResponseCallback callback);
}
