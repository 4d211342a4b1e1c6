/*
 * Implements RequestCheckView: it passes the argument-free request from ApiRequests.checkRequest,
 * with the method string and callback, to the inherited request method.
 */
package api.impl;

import api.callback.RequestCheckView;
import app.net.callback.ResponseCallback;
import com.solmetix.logistics.base.BaseApiModel;

public class RequestCheckViewImpl extends BaseApiModel implements RequestCheckView {
    @Override
    public void onRequestChecked(String method, ResponseCallback cb) {
        request(method, ApiRequests.checkRequest(), cb);
    }
}
