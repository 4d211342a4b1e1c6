/*
 * Network contract for the voucher list: a single request method that reports through the given
 * callback.
 */
package oil.contract;

import com.solmetix.logistics.base.BaseApi;
import app.net.callback.ResponseCallback;

import java.util.HashMap;

public interface OilVoucherApi extends BaseApi {
    void request(String url, HashMap<String, Object> params, ResponseCallback callback);
}
