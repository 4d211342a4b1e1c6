/*
 * Fetches either the current driver location or the driver track for a vehicle id, and hands the
 * location bean or the track list to the view. Each start method sets autoDismissLoading just
 * before sending.
 */
package app.consignor.presenter2;

import app.mvp.BasePresenter;
import app.ui.callback.DriverTrackModel;
import app.ui.callback.DriverTrackView;
import api.request.DriverTrackModelImpl;

import com.solmetix.logistics.bean.CoDriverLocationBean;

import java.util.List;

public class DriverTrackPresenter extends BasePresenter<DriverTrackView, DriverTrackModel> {

    @Override
    public DriverTrackModel createModel() {
        return new DriverTrackModelImpl();
    }

    public void startDriverLocation(String vehicleId) {
        if (model==null)return;
        startLoading();
        // Location lookups set autoDismissLoading to true and track loads set it to false; because
        // the flag is one shared field, a track request started right after a location request
        // overrides it.
        autoDismissLoading = true;
        model.requestDriverLocation("api/v1/consignor/vehicle_waybill/driver_location/",vehicleId,this);
    }


    public void startDriverTrack(String vehicleId) {
        if (model==null)return;
        startLoading();
        autoDismissLoading = false;
        model.requestDriverTrack("api/v1/consignor/vehicle_waybill/driver_track/",vehicleId,this);
    }

    @Override
    public void handleData(String url, Object data) {
        if (url.equals("api/v1/consignor/vehicle_waybill/driver_track/")) {
            // These paths keep their trailing slash and must match the strings used when sending.
            getView().onTracksLoaded(url, (List) data);
        }
        else if (url.equals("api/v1/consignor/vehicle_waybill/driver_location/")) {
            getView().onLocationLoaded(url, (CoDriverLocationBean) data);
        }
    }
}
