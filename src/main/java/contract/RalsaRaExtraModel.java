/*
 * Model contract for further station queries (detail, orders and statistics), each taking the path
 * string, a parameter map and the reply callback.
 */
package contract;

import com.solmetix.logistics.base.BaseApi;
import app.net.callback.ResponseCallback;

import java.util.HashMap;

/**
 * 油站附加接口模型
 */
public interface RalsaRaExtraModel extends BaseApi {

    void queryStationDetail(String method, HashMap<String, Object> args, ResponseCallback callback);

    void queryStationOrders(String method, HashMap<String, Object> args, ResponseCallback callback);

    void queryStationStats(String method, HashMap<String, Object> args, ResponseCallback callback);
}
