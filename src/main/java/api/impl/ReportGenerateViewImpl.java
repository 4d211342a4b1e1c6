/*
 * Implements ReportGenerateView: it builds a request from the parameter map with
 * ApiRequests.generateReport and passes it, together with the method string and callback, to the
 * inherited request method.
 */
package api.impl;

import java.util.HashMap;

import api.callback.ReportGenerateView;
import app.net.callback.ResponseCallback;
import com.solmetix.logistics.base.BaseApiModel;

public class ReportGenerateViewImpl extends BaseApiModel implements ReportGenerateView {
    @Override
    public void onReportGenerated(String method, HashMap<String, Object> params, ResponseCallback cb) {
        request(method, ApiRequests.generateReport(params), cb);
    }
}
