/*
 * Implements PageApi: relayPage sends only a page number through PayloadBuilder.relayPage, while
 * postPageForm forwards a params map. Both hand url, body and callback to the inherited execute.
 */
package app.api.relay;

import app.driver.contract.PageApi;
import app.net.callback.ResponseCallback;
import com.solmetix.logistics.base.BaseApiModel;

import java.util.HashMap;

public class HelpRouter extends BaseApiModel implements PageApi {
    @Override
    public void relayPage(String url, int pageNo, ResponseCallback callback) {
        execute(url, PayloadBuilder.relayPage(pageNo), callback);
    }

    @Override
    public void postPageForm(String url, HashMap<String, Object> params, ResponseCallback callback) {
        execute(url, PayloadBuilder.postPageForm(params), callback);
    }
}
