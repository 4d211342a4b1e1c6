/*
 * Model contract whose two station queries take no parameters, only the path string and callback.
 */
package contract;

import com.solmetix.logistics.base.BaseApi;
import app.net.callback.ResponseCallback;

public interface RalsaRaModel extends BaseApi {

    void queryOilStations(String method, ResponseCallback callback);

    void queryUserAuth(String method, ResponseCallback callback);
}
