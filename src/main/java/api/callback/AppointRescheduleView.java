/*
 * Declares one void method with a tag, a String-to-Object map and a ResponseCallback that carries
 * the outcome back.
 */
package api.callback;

import java.util.HashMap;

import app.net.callback.ResponseCallback;

import com.solmetix.logistics.base.BaseApi;

public interface AppointRescheduleView  extends BaseApi {
    void rescheduleAppoint(String tag, HashMap<String,Object> hashMap, ResponseCallback callback);
}
