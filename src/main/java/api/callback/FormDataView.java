/*
 * Declares one void method that posts a tag and a String-to-Object parameter map, with the outcome
 * delivered through the ResponseCallback.
 */
package api.callback;

import java.util.HashMap;

import app.net.callback.ResponseCallback;

import com.solmetix.logistics.base.BaseApi;

public interface FormDataView extends BaseApi {

    public  void postFormData(String tag, HashMap<String, Object> params, ResponseCallback callback);

}
