/*
 * Implements MemberPostApi: postMemberForm and postWaitForm each build a body from params with the
 * PayloadBuilder factory of the same name. Each then passes url, body and callback to the
 * inherited execute.
 */
package app.api.relay;

import app.driver.contract.MemberPostApi;
import app.net.callback.ResponseCallback;
import com.solmetix.logistics.base.BaseApiModel;

import java.util.HashMap;

public class OrderRouter extends BaseApiModel implements MemberPostApi {
    @Override
    public void postMemberForm(String url, HashMap<String, Object> params, ResponseCallback callback) {
        execute(url, PayloadBuilder.postMemberForm(params), callback);
    }

    @Override
    public void postWaitForm(String url, HashMap<String, Object> params, ResponseCallback callback) {
        execute(url, PayloadBuilder.postWaitForm(params), callback);
    }
}
