/*
 * Station status model that passes the stop-status and opening-time maps straight to their
 * apiService requests. It hands each request to sendRequest with the path string and callback.
 */
package model.impl;

import com.solmetix.logistics.base.BaseApiModel;
import app.net.callback.ResponseCallback;
import contract.StationStatusModel;

import java.util.HashMap;

public class StationStatusModelImpl extends BaseApiModel implements StationStatusModel{
    @Override
    public void updateStatus(String method, HashMap<String, Object> args, ResponseCallback callback) {
        sendRequest(method, apiService.updateStationStatus(args), callback);
    }

    @Override
    public void updateOpenTime(String method, HashMap<String, Object> args, ResponseCallback callback) {
        sendRequest(method, apiService.updateOpenTime(args), callback);
    }
}
