/*
 * requestRefresh builds apiService.logout() without parameters and passes it, with the given URL
 * and callback, to the inherited request helper.
 */
package app.net.route;

import com.solmetix.logistics.base.BaseApiModel;
import app.contract.RefreshRequestApi;
import app.net.callback.ResponseCallback;

public class RefreshRequestModel extends BaseApiModel implements RefreshRequestApi {
    @Override
    public void requestRefresh(String refreshRequestUrl, ResponseCallback responseCallback) {
        request(refreshRequestUrl, apiService.logout(), responseCallback);
    }
}
