/*
 * Implements AddressCheckView: it turns the parameter map into a request with
 * ApiRequests.checkAddress and passes it, with the method string and callback, to the inherited
 * request method.
 */
package api.impl;

import java.util.HashMap;

import api.callback.AddressCheckView;
import app.net.callback.ResponseCallback;
import com.solmetix.logistics.base.BaseApiModel;

public class AddressCheckViewImpl extends BaseApiModel implements AddressCheckView {
    @Override
    public void onAddressChecked(String method, HashMap<String, Object> params, ResponseCallback cb) {
        request(method, ApiRequests.checkAddress(params), cb);
    }
}
