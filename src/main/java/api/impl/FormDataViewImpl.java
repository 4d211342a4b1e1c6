/*
 * Implements FormDataView: it builds a request from the data map with ApiRequests.postFormData and
 * passes it, with the method string and callback, to the inherited request method.
 */
package api.impl;

import api.callback.FormDataView;
import app.net.callback.ResponseCallback;
import com.solmetix.logistics.base.BaseApiModel;

import java.util.HashMap;

public class FormDataViewImpl extends BaseApiModel implements FormDataView {
    @Override
    public void postFormData(String method, HashMap<String, Object> data, ResponseCallback cb) {
        request(method, ApiRequests.postFormData(data), cb);
    }
}
