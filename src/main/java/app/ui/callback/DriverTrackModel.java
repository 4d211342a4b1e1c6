package app.ui.callback;

import app.mvp.Unsubscribable;
import app.net.callback4.ResultCallback;

/** Model that loads a driver's location and track. */
public interface DriverTrackModel extends Unsubscribable {

    void requestDriverLocation(String url, String vehicleId, ResultCallback callback);

    void requestDriverTrack(String url, String vehicleId, ResultCallback callback);
}
