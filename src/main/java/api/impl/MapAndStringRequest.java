/*
 * Handles reports with two calls. Cancelling sends a request built from a report id alone, while
 * submitting sends one built from a parameter map. Both pass the tag and callback to sendRequest.
 */
package api.impl;

import api.callback.ReportView;
import com.solmetix.logistics.base.BaseApiModel;
import app.net.callback.ResponseCallback;

import java.util.HashMap;

public class MapAndStringRequest extends BaseApiModel implements ReportView {
  @Override public void onReportCancelled(String tag, String id, ResponseCallback cb) {
    sendRequest(tag, ApiRequests.cancelReport(id), cb);
  }
  @Override public void onReportSubmitted(String tag, HashMap<String, Object> params, ResponseCallback cb) {
    sendRequest(tag, ApiRequests.submitReport(params), cb);
  }
}
