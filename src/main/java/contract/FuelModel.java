/*
 * Model contract for fuel requests: every method takes the path string, a parameter map and the
 * callback that receives the reply.
 */
package contract;

import com.solmetix.logistics.base.BaseApi;
import app.net.callback.ResponseCallback;

import java.util.HashMap;

public interface FuelModel extends BaseApi {
    /**
     * FuelPresenter calls both query methods with the same oil_station_id map.
     */
    void queryFuelStation(String method, HashMap<String,Object> args, ResponseCallback callback);
    void queryFuelList(String method, HashMap<String,Object> args, ResponseCallback callback);
    void addFuel(String method, HashMap<String,Object> args, ResponseCallback callback);
    void updateFuelPrice(String method, HashMap<String,Object> args, ResponseCallback callback);
    void deleteFuel(String method, HashMap<String,Object> args, ResponseCallback callback);

}
