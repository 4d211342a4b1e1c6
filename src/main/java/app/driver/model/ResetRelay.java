/*
 * Routes three callbacks to requests. Two build parameters from the caller's map, and the simple
 * callback sends ParamBuilder.emptyParams without caller data.
 */
package app.driver.model;

import app.driver.contract2.MapOneView;
import app.mvp.BaseModel;
import app.net.callback4.ResultCallback;

import java.util.HashMap;

public class ResetRelay extends BaseModel implements MapOneView {
    @Override
    public void onOneResult(String observerTag, HashMap<String, Object> data, ResultCallback callback) {
        requestData(observerTag, ParamBuilder.oneParams(data), callback);
    }

    /**
     * emptyParams is shared with the string callbacks of FileTransferRelay and SnapshotRelay.
     */
    @Override
    public void onSimpleResult(String observerTag, ResultCallback callback) {
        requestData(observerTag, ParamBuilder.emptyParams(), callback);
    }

    /**
     * mapParams also serves RegistrationRelay and SessionOpenRelay.
     */
    @Override
    public void onMapSimpleResult(String observerTag, HashMap<String, Object> data, ResultCallback callback) {
        requestData(observerTag, ParamBuilder.mapParams(data), callback);
    }
}
