/*
 * requestProfileForm sends its map through apiService.createComplaint, and requestProfile builds
 * getComplaintTypes with no map. Both hand the built call, URL and callback to the inherited
 * request helper.
 */
package app.net.route;

import java.util.HashMap;

import com.solmetix.logistics.base.BaseApiModel;
import app.contract.ProfileApi;
import app.net.callback.ResponseCallback;

public class ProfileModel extends BaseApiModel implements ProfileApi {

    @Override
    public void requestProfileForm(String profileRequestUrl, HashMap<String, Object> rqParam, ResponseCallback responseCallback) {
        request(profileRequestUrl, apiService.createComplaint(rqParam), responseCallback);
    }

    @Override
    public void requestProfile(String profileRequestUrl, ResponseCallback responseCallback) {
        request(profileRequestUrl, apiService.getComplaintTypes(), responseCallback);
    }
}
