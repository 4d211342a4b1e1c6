/*
 * Sends the balance request through the inherited execute method, converting the parameter map
 * with RequestParams.toJsonParams before it goes out.
 */
package oil.impl;

import com.solmetix.logistics.base.BaseApiModel;
import oil.contract.OilBalanceApi;
import app.net.callback.ResponseCallback;

import java.util.HashMap;

public class OilBalanceApiImpl extends BaseApiModel implements OilBalanceApi {
    @Override
    public void request(String url, HashMap<String, Object> params, ResponseCallback callback) {
        execute(url, RequestParams.toJsonParams(params), callback);
    }
}
