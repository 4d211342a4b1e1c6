/*
 * Implements FleetPostApi. Each method turns the caller's params map into a request body through a
 * PayloadBuilder factory of the same name. It then hands url, body and callback to the inherited
 * execute, and no state is kept between calls.
 */
package app.api.relay;

import app.driver.contract.FleetPostApi;
import app.net.callback.ResponseCallback;
import com.solmetix.logistics.base.BaseApiModel;

import java.util.HashMap;

public class BannerRouter extends BaseApiModel implements FleetPostApi {
    @Override
    public void postInviteForm(String url, HashMap<String, Object> params, ResponseCallback callback) {
        execute(url, PayloadBuilder.postInviteForm(params), callback);
    }

    @Override
    public void postApplyForm(String url, HashMap<String, Object> params, ResponseCallback callback) {
        execute(url, PayloadBuilder.postApplyForm(params), callback);
    }
}
