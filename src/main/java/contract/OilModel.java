/*
 * Model contract for fuel orders and oil records, with the same path-plus-callback shape as the
 * other models.
 */
package contract;

import com.solmetix.logistics.base.BaseApi;
import app.net.callback.ResponseCallback;

import java.util.HashMap;

public interface OilModel extends BaseApi{
    void queryOilList(String method, HashMap<String, Object> args, ResponseCallback callback);

    void createOrder(String method, HashMap<String, Object> args, ResponseCallback callback);

    void payOrder(String method, HashMap<String, Object> args, ResponseCallback callback);

    /**
     * The detail query takes a bare int instead of a parameter map.
     */
    void queryOilDetail(String method, int args, ResponseCallback callback);

    void queryOilRecordList(String method, HashMap<String, Object> args, ResponseCallback callback);
}
