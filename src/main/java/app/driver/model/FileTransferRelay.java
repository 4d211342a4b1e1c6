/*
 * Routes four write callbacks to requests. Three build parameters from the caller's map, while the
 * string callback sends ParamBuilder.emptyParams with no caller data.
 */
package app.driver.model;

import app.driver.contract2.MapWriteView;
import app.mvp.BaseModel;
import app.net.callback4.ResultCallback;

import java.util.HashMap;

public class FileTransferRelay extends BaseModel implements MapWriteView {
    /**
     * uploadParams is shared with SnapshotRelay.onUploadSecondResult.
     */
    @Override
    public void onWriteResult(String observerTag, HashMap<String, Object> data, ResultCallback callback) {
        requestData(observerTag, ParamBuilder.uploadParams(data), callback);
    }

    /**
     * mergeParams is shared with ResourceQueryRelay.onMapMessageResult.
     */
    @Override
    public void onWriteSecondResult(String observerTag, HashMap<String, Object> data, ResultCallback callback) {
        requestData(observerTag, ParamBuilder.mergeParams(data), callback);
    }

    @Override
    public void onWriteThirdResult(String observerTag, HashMap<String, Object> data, ResultCallback callback) {
        requestData(observerTag, ParamBuilder.writeThirdParams(data), callback);
    }

    /**
     * emptyParams also backs ResetRelay.onSimpleResult and SnapshotRelay.onUploadStringResult.
     */
    @Override
    public void onWriteStringResult(String observerTag, ResultCallback callback) {
        requestData(observerTag, ParamBuilder.emptyParams(), callback);
    }
}
