/*
 * Implements ReceiptApi: postReceiptForm and postSignForm each build a body from params with the
 * PayloadBuilder factory of the same name. Each then passes url, body and callback to the
 * inherited execute.
 */
package app.api.relay;

import app.driver.contract.ReceiptApi;
import app.net.callback.ResponseCallback;
import com.solmetix.logistics.base.BaseApiModel;

import java.util.HashMap;

public class ReviewRouter extends BaseApiModel implements ReceiptApi {
    @Override
    public void postReceiptForm(String url, HashMap<String, Object> params, ResponseCallback callback) {
        execute(url, PayloadBuilder.postReceiptForm(params), callback);
    }

    @Override
    public void postSignForm(String url, HashMap<String, Object> params, ResponseCallback callback) {
        execute(url, PayloadBuilder.postSignForm(params), callback);
    }
}
