/*
 * Declares one void method taking a tag, a string id, a key-value parameter map and a
 * ResponseCallback for the outcome.
 */
package api.callback;

import java.util.HashMap;

import app.net.callback.ResponseCallback;

import com.solmetix.logistics.base.BaseApi;

public interface OrderFormView extends BaseApi {

    public  void submitOrderForm(String tag, String id, HashMap<String, Object> params, ResponseCallback callback);

}
