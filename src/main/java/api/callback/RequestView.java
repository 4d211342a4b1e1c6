/*
 * Declares two void methods that carry only a method string and a ResponseCallback, with identical
 * signatures.
 */
package api.callback;

import app.net.callback.ResponseCallback;

import com.solmetix.logistics.base.BaseApi;

public interface RequestView  extends BaseApi {

    void onRequestSubmitted(String method, ResponseCallback responseCallback);

    void onRequestCancelled(String method, ResponseCallback responseCallback);
}
