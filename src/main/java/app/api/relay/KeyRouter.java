/*
 * Implements StatisticsApi: queryStatistics builds its body with PayloadBuilder.postUpdateForm,
 * shared with CartRouter, and passes it with url and callback to execute.
 */
package app.api.relay;

import app.driver.contract.StatisticsApi;
import app.net.callback.ResponseCallback;
import com.solmetix.logistics.base.BaseApiModel;

import java.util.HashMap;

public class KeyRouter extends BaseApiModel implements StatisticsApi {
    @Override
    public void queryStatistics(String url, HashMap<String, Object> params, ResponseCallback callback) {
        execute(url, PayloadBuilder.postUpdateForm(params), callback);
    }
}
