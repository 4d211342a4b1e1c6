/*
 * Implements RegionApi with two form posts that build bodies from params and two relays that take
 * no params and use fixed PayloadBuilder bodies. All four pass url, body and callback to the
 * inherited execute.
 */
package app.api.relay;

import app.driver.contract.RegionApi;
import app.net.callback.ResponseCallback;
import com.solmetix.logistics.base.BaseApiModel;

import java.util.HashMap;

public class GuideRouter extends BaseApiModel implements RegionApi {
    @Override
    public void relayCancel(String url, ResponseCallback callback) {
        // PayloadBuilder.relayCancel also backs JournalRouter.relayUpload and
        // TicketRouter.relayLogin.
        execute(url, PayloadBuilder.relayCancel(), callback);
    }

    @Override
    public void postPlatformForm(String url, HashMap<String, Object> params, ResponseCallback callback) {
        execute(url, PayloadBuilder.postPlatformForm(params), callback);
    }

    @Override
    public void relayRefresh(String url, ResponseCallback callback) {
        // PayloadBuilder.relayRefresh also backs TicketRouter.relayLogout.
        execute(url, PayloadBuilder.relayRefresh(), callback);
    }

    @Override
    public void postRegionForm(String url, HashMap<String, Object> params, ResponseCallback callback) {
        execute(url, PayloadBuilder.postRegionForm(params), callback);
    }
}
