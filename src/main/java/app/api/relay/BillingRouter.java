/*
 * Implements FleetQueryApi. Each method gets a body from a PayloadBuilder factory and passes it,
 * with url and callback, to the inherited execute.
 */
package app.api.relay;

import app.driver.contract.FleetQueryApi;
import app.net.callback.ResponseCallback;
import com.solmetix.logistics.base.BaseApiModel;

import java.util.HashMap;

public class BillingRouter extends BaseApiModel implements FleetQueryApi {
    @Override
    public void queryMemberList(String url, HashMap<String, Object> params, ResponseCallback callback) {
        execute(url, PayloadBuilder.queryMemberList(params), callback);
    }

    @Override
    public void queryInviteList(String url, HashMap<String, Object> params, ResponseCallback callback) {
        // The body comes from PayloadBuilder.queryOilDetail, which ScreenRouter.queryOilDetail
        // also uses, so a change to that builder reaches both calls.
        execute(url, PayloadBuilder.queryOilDetail(params), callback);
    }

    @Override
    public void cancelRequest(String url, ResponseCallback callback) {
        // No params are taken, so the fixed PayloadBuilder.cancelOilDetail body goes out and only
        // url varies per call.
        execute(url, PayloadBuilder.cancelOilDetail(), callback);
    }
}
