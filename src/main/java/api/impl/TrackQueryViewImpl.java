/*
 * Implements TrackQueryView: it builds a request from the parameter map with
 * ApiRequests.queryTrack and passes it, with the method string and callback, to the inherited
 * request method.
 */
package api.impl;

import api.callback.TrackQueryView;
import com.solmetix.logistics.base.BaseApiModel;

import java.util.HashMap;

import app.net.callback.ResponseCallback;

public class TrackQueryViewImpl extends BaseApiModel implements TrackQueryView {

    @Override
    public void queryTrack(String method, HashMap<String, Object> params, ResponseCallback cb) {
        request(method, ApiRequests.queryTrack(params), cb);
    }

}
