/*
 * Implements UpdatePostApi: postUpdateForm builds its body with PayloadBuilder.postUpdateForm, a
 * builder KeyRouter also uses, then calls the inherited execute.
 */
package app.api.relay;

import app.driver.contract.UpdatePostApi;
import app.net.callback.ResponseCallback;
import com.solmetix.logistics.base.BaseApiModel;

import java.util.HashMap;

public class CartRouter extends BaseApiModel implements UpdatePostApi {
    @Override
    public void postUpdateForm(String url, HashMap<String, Object> params, ResponseCallback callback) {
        execute(url, PayloadBuilder.postUpdateForm(params), callback);
    }
}
