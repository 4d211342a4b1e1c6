/*
 * Declares delete and cancel requests. Each takes only a URL and a ResponseCallback, with no
 * parameter map.
 */
package app.driver.contract;

import com.solmetix.logistics.base.BaseApi;
import app.net.callback.ResponseCallback;

public interface ItemActionApi extends BaseApi {

    void deleteItem(String deleteUrl, ResponseCallback callback);

    void cancelItem(String cancelUrl, ResponseCallback callback);

}
