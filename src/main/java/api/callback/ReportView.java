/*
 * Declares two void report operations, each identified by a method string and completed through a
 * ResponseCallback.
 */
package api.callback;

import java.util.HashMap;

import app.net.callback.ResponseCallback;

import com.solmetix.logistics.base.BaseApi;

public interface ReportView  extends BaseApi {


    void onReportSubmitted(String method, HashMap<String,Object> hashMap, ResponseCallback responseCallback);


    /**
     * Cancellation takes a string id where submission takes a map.
     */
    void onReportCancelled(String method,String id,ResponseCallback responseCallback);

}
