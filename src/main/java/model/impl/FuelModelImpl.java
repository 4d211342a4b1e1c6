/*
 * Fuel model that turns each call into an apiService request and hands it, with the path string
 * and callback, to the inherited sendRequest. The parameter map goes to the service unchanged.
 */
package model.impl;

import com.solmetix.logistics.base.BaseApiModel;
import app.net.callback.ResponseCallback;
import contract.FuelModel;

import java.util.HashMap;

public class FuelModelImpl extends BaseApiModel implements FuelModel {
    @Override
    public void updateFuelPrice(String method, HashMap<String, Object> args, ResponseCallback callback) {
        // The map, including the timing fields, is passed as is; no JSON body is built, unlike the
        // order calls in OilModelImpl.
        sendRequest(method, apiService.updateFuelPrice(args), callback);
    }

    @Override
    public void queryFuelList(String method, HashMap<String, Object> args, ResponseCallback callback) {
        sendRequest(method, apiService.getFuelList(args), callback);
    }

    @Override
    public void deleteFuel(String method, HashMap<String, Object> args, ResponseCallback callback) {
        sendRequest(method, apiService.deleteFuel(args), callback);
    }

    @Override
    public void addFuel(String method, HashMap<String, Object> args, ResponseCallback callback) {
        sendRequest(method, apiService.addFuel(args), callback);
    }

    /**
     * The station-level query uses getRalsaRaFuel, distinct from the getFuelList call behind
     * queryFuelList.
     */
    @Override
    public void queryFuelStation(String method, HashMap<String, Object> args, ResponseCallback callback) {
        // Reads through getFuels, the same service call RalsaRaExtraModelImpl uses for its station
        // detail query.
        sendRequest(method, apiService.getFuels(args), callback);
    }

}
