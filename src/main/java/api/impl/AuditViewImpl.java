/*
 * Implements AuditView: it builds a request from the parameter map with ApiRequests.submitAudit
 * and passes it, with the method string and callback, to the inherited request method.
 */
package api.impl;

import java.util.HashMap;

import api.callback.AuditView;
import app.net.callback.ResponseCallback;
import com.solmetix.logistics.base.BaseApiModel;

public class AuditViewImpl extends BaseApiModel implements AuditView {
    @Override
    public void onAuditSubmitted(String method, HashMap<String, Object> params, ResponseCallback cb) {
        request(method, ApiRequests.submitAudit(params), cb);
    }
}
