package app.ui.callback;

import app.mvp.Unsubscribable;
import app.net.callback4.ResultCallback;

/** Model that counts the vehicles (bills) of a waybill. */
public interface VehicleNumApi extends Unsubscribable {

    void getVehicleNum(String url, String waybillId, ResultCallback callback);
}
