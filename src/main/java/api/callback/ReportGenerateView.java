/*
 * Declares a single void method that takes a method string and a String-to-Object map, with the
 * outcome delivered via the ResponseCallback.
 */
package api.callback;

import java.util.HashMap;

import app.net.callback.ResponseCallback;

import com.solmetix.logistics.base.BaseApi;

public interface ReportGenerateView extends BaseApi {


    void onReportGenerated(String method, HashMap<String,Object> hashMap, ResponseCallback responseCallback);
}
