/*
 * Declares one void method taking a tag, a string id and a ResponseCallback for the outcome.
 */
package api.callback;

import app.net.callback.ResponseCallback;

import com.solmetix.logistics.base.BaseApi;

public interface DriverStatusView extends BaseApi {

    void fetchDriverStatus(String tag,String id,ResponseCallback callback);
}
