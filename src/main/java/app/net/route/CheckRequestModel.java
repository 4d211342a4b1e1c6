/*
 * Sends a vehicle-info request with no parameters: requestCheck hands apiService.getVehicleInfo()
 * and the callback to the inherited request helper along with the given URL.
 */
package app.net.route;

import com.solmetix.logistics.base.BaseApiModel;
import app.contract.CheckRequestApi;
import app.net.callback.ResponseCallback;

public class CheckRequestModel extends BaseApiModel implements CheckRequestApi {

    @Override
    public void requestCheck(String checkRequestUrl, ResponseCallback responseCallback) {
        request(checkRequestUrl, apiService.getVehicleInfo(), responseCallback);
    }
}
