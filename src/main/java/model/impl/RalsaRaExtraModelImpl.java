/*
 * Extra station model that sends each query through sendRequest with its parameter map unchanged.
 * Its detail query uses the same getFuels service call as FuelModelImpl.queryFuelStation, so both
 * get the same response type for the same arguments.
 */
package model.impl;

import com.solmetix.logistics.base.BaseApiModel;
import app.net.callback.ResponseCallback;
import contract.RalsaRaExtraModel;

import java.util.HashMap;

public class RalsaRaExtraModelImpl extends BaseApiModel implements RalsaRaExtraModel{
    @Override
    public void queryStationDetail(String method, HashMap<String, Object> args, ResponseCallback callback) {
        sendRequest(method, apiService.getFuels(args), callback);
    }

    @Override
    public void queryStationOrders(String method, HashMap<String, Object> args, ResponseCallback callback) {
        sendRequest(method, apiService.updateFuelPrice(args), callback);
    }

    @Override
    public void queryStationStats(String method, HashMap<String, Object> args, ResponseCallback callback) {
        sendRequest(method, apiService.payStationOil(args), callback);
    }
}
