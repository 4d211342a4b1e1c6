/*
 * Implements PlateCheckView: it passes the plate number string to ApiRequests.checkPlateNumber and
 * hands the resulting request, with the method string and callback, to the inherited request
 * method.
 */
package api.impl;

import api.callback.PlateCheckView;
import app.net.callback.ResponseCallback;
import com.solmetix.logistics.base.BaseApiModel;

public class PlateCheckViewImpl extends BaseApiModel implements PlateCheckView {
    @Override
    public void onPlateNumberChecked(String method, String plateNumber, ResponseCallback cb) {
        request(method, ApiRequests.checkPlateNumber(plateNumber), cb);
    }
}
