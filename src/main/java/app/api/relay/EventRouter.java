/*
 * Implements PagedApi in two ways: postPagedRequest passes only a page number into
 * PayloadBuilder.postPagedRequest, while postListRequest forwards a full params map. Both then
 * hand url, body and callback to the inherited execute.
 */
package app.api.relay;

import app.driver.contract.PagedApi;
import app.net.callback.ResponseCallback;
import com.solmetix.logistics.base.BaseApiModel;

import java.util.HashMap;

public class EventRouter extends BaseApiModel implements PagedApi {
    @Override
    public void postPagedRequest(String url, int pageNo, ResponseCallback callback) {
        execute(url, PayloadBuilder.postPagedRequest(pageNo), callback);
    }

    @Override
    public void postListRequest(String url, HashMap<String, Object> params, ResponseCallback callback) {
        execute(url, PayloadBuilder.postListRequest(params), callback);
    }
}
