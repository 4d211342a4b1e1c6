/*
 * Declares one void method that takes only a method string and a ResponseCallback for the outcome.
 */
package api.callback;

import app.net.callback.ResponseCallback;

import com.solmetix.logistics.base.BaseApi;

public interface RequestCheckView extends BaseApi {

    void onRequestChecked(String method, ResponseCallback responseCallback);
}
