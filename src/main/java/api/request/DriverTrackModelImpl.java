/*
 * Two independent reads keyed by the same vehicle waybill id. Each one hands its Observable to
 * requestData along with url and callback.
 */
package api.request;

import app.mvp.BaseModel;
import app.net.callback4.ResultCallback;
import app.ui.callback.DriverTrackModel;

/**
 * Loads a vehicle waybill's driver location and track (GET api/v1/consignor/vehicle_waybill/driver_location/{id}, driver_track/{id}).
 */
public class DriverTrackModelImpl extends BaseModel implements DriverTrackModel {

    @Override
    public void requestDriverLocation(String url, String vehicleId, ResultCallback callback) {
        requestData(url, apiService.fetchDriverLocation(vehicleId), callback);
    }

    @Override
    public void requestDriverTrack(String url, String vehicleId, ResultCallback callback) {
        // Only the id is passed. ApiRequests.updateFee sends the same path with an extra map.
        requestData(url, apiService.fetchDriverTracks(vehicleId), callback);
    }
}
