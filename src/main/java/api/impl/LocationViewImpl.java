/*
 * Implements LocationView: it turns the location data map into a request with
 * ApiRequests.updateLocation and passes it, with the method string and callback, to the inherited
 * request method.
 */
package api.impl;

import java.util.HashMap;

import api.callback.LocationView;
import app.net.callback.ResponseCallback;
import com.solmetix.logistics.base.BaseApiModel;

public class LocationViewImpl extends BaseApiModel implements LocationView {
    @Override
    public void updateLocation(String method, HashMap<String, Object> locationData, ResponseCallback cb) {
        request(method, ApiRequests.updateLocation(locationData), cb);
    }
}
