/*
 * Relays two refresh callbacks as requests, each building parameters from the caller's map.
 */
package app.driver.model;

import app.driver.contract2.MapRefreshView;
import app.mvp.BaseModel;
import app.net.callback4.ResultCallback;

import java.util.HashMap;

/**
 * RegistrationRelay bridges map refresh view callbacks to param builder methods.
 */
public class RegistrationRelay extends BaseModel implements MapRefreshView {
    /**
     * ResetRelay.onMapSimpleResult and SessionOpenRelay.onBaseMapResult use the same mapParams
     * builder, so changes to it reach all three.
     */
    @Override
    public void onRefreshResult(String observerTag, HashMap<String, Object> data, ResultCallback callback) {
        requestData(observerTag, ParamBuilder.mapParams(data), callback);
    }

    @Override
    public void onRefreshSecondResult(String observerTag, HashMap<String, Object> data, ResultCallback callback) {
        requestData(observerTag, ParamBuilder.refreshParams(data), callback);
    }
}
