/*
 * Declares three void service-request operations reporting through a ResponseCallback. Listing
 * takes a parameter map, and cancellation takes only a string id.
 */
package api.callback;

import java.util.HashMap;

import app.net.callback.ResponseCallback;

import com.solmetix.logistics.base.BaseApi;

public interface ServiceRequestView extends BaseApi {

    public  void queryServiceList(String tag, HashMap<String, Object> params, ResponseCallback callback);

    public  void cancelServiceRequest(String tag, String id,ResponseCallback callback);

    /**
     * Submission is the only operation needing both an id and a parameter map.
     */
    public  void submitServiceRequest(String tag, String id, HashMap<String, Object> params, ResponseCallback callback);
}
