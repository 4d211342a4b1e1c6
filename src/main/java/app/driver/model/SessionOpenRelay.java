package app.driver.model;

import app.driver.contract2.MapBaseView;
import app.mvp.BaseModel;
import app.net.callback4.ResultCallback;

import java.util.HashMap;

/**
 * SessionOpenRelay - Extends BaseModel and implements MapBaseView.
 * Routes base callback events through base param building and
 * map result events through map param building.
 */
public class SessionOpenRelay extends BaseModel implements MapBaseView {

    /**
     * Handles base callback events using {@code ParamBuilder.baseParams}.
     * @param observerTag identifies the calling view instance
     * @param callback    result callback for the request
     */
    @Override
    public void onBaseCallback(String observerTag, ResultCallback callback) {
        // No data map here; baseParams builds the whole request without caller input.
        requestData(observerTag, ParamBuilder.baseParams(), callback);
    }

    /**
     * Handles map result events using {@code ParamBuilder.mapParams}.
     * @param observerTag identifies the calling view instance
     * @param data        HashMap payload passed to the param builder
     * @param callback    result callback for the request
     */
    @Override
    public void onBaseMapResult(String observerTag, HashMap<String, Object> data, ResultCallback callback) {
        // mapParams is also used by ResetRelay.onMapSimpleResult and
        // RegistrationRelay.onRefreshResult, so a change to it affects all three.
        requestData(observerTag, ParamBuilder.mapParams(data), callback);
    }
}
