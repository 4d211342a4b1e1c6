/*
 * Model contract for decrypting a scanned code and for fetching the user profile, both driven by a
 * parameter map.
 */
package contract;

import com.solmetix.logistics.base.BaseApi;
import app.net.callback.ResponseCallback;

import java.util.HashMap;

public interface ScanModel extends BaseApi{
    void decryptQrData(String method, HashMap<String,Object> args, ResponseCallback callback);

    void fetchUserInfo(String method, HashMap<String, Object> args, ResponseCallback callback);
}
