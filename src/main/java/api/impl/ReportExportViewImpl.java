/*
 * Implements ReportExportView: it builds a request from the parameter map with
 * ApiRequests.exportReport and passes it, with the method string and callback, to the inherited
 * request method.
 */
package api.impl;

import java.util.HashMap;

import api.callback.ReportExportView;
import app.net.callback.ResponseCallback;
import com.solmetix.logistics.base.BaseApiModel;

public class ReportExportViewImpl extends BaseApiModel implements ReportExportView {
    @Override
    public void onReportExported(String method, HashMap<String, Object> params, ResponseCallback cb) {
        request(method, ApiRequests.exportReport(params), cb);
    }
}
