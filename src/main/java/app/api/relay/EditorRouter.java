/*
 * Implements ItemActionApi with two calls that take no params. deleteItem and cancelItem each get
 * a fixed body from their PayloadBuilder factory, so anything specific to a call can only travel
 * in url.
 */
package app.api.relay;

import app.driver.contract.ItemActionApi;
import app.net.callback.ResponseCallback;
import com.solmetix.logistics.base.BaseApiModel;

public class EditorRouter extends BaseApiModel implements ItemActionApi {
    @Override
    public void deleteItem(String url, ResponseCallback callback) {
        execute(url, PayloadBuilder.deleteItem(), callback);
    }

    @Override
    public void cancelItem(String url, ResponseCallback callback) {
        execute(url, PayloadBuilder.cancelItem(), callback);
    }
}
