/*
 * Declares one void check that takes a method string, a second string named date and a
 * ResponseCallback.
 */
package api.callback;

import app.net.callback.ResponseCallback;

import com.solmetix.logistics.base.BaseApi;

public interface PlateCheckView  extends BaseApi {

        public void onPlateNumberChecked(String method,String date, ResponseCallback responseCallback);



}
