/*
 * Sends the voucher list request through execute, encoding the parameter map with
 * RequestParams.toFormParams rather than the JSON encoding the other oil APIs use.
 */
package oil.impl;

import com.solmetix.logistics.base.BaseApiModel;
import oil.contract.OilVoucherApi;
import app.net.callback.ResponseCallback;

import java.util.HashMap;

public class OilVoucherApiImpl extends BaseApiModel implements OilVoucherApi {
    @Override
    public void request(String url, HashMap<String, Object> params, ResponseCallback callback) {
        execute(url, RequestParams.toFormParams(params), callback);
    }
}
