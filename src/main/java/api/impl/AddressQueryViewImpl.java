/*
 * Implements AddressQueryView: it builds a request from the parameter map with
 * ApiRequests.queryAddress and passes it, with the method string and callback, to the inherited
 * request method.
 */
package api.impl;

import java.util.HashMap;

import api.callback.AddressQueryView;
import app.net.callback.ResponseCallback;
import com.solmetix.logistics.base.BaseApiModel;

public class AddressQueryViewImpl extends BaseApiModel implements AddressQueryView {
    @Override
    public void onAddressQueried(String method, HashMap<String, Object> params, ResponseCallback cb) {
        request(method, ApiRequests.queryAddress(params), cb);
    }
}
