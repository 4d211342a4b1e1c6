/*
 * Turns three upload callbacks into requests. Two build parameters from the caller's map, while
 * the string callback sends ParamBuilder.emptyParams with no caller data.
 */
package app.driver.model;

import app.driver.contract2.MapUploadView;
import app.mvp.BaseModel;
import app.net.callback4.ResultCallback;

import java.util.HashMap;

public class SnapshotRelay extends BaseModel implements MapUploadView {
    @Override
    public void onUploadResult(String observerTag, HashMap<String, Object> data, ResultCallback callback) {
        requestData(observerTag, ParamBuilder.uploadResultParams(data), callback);
    }

    /**
     * uploadParams is shared with FileTransferRelay.onWriteResult, so edits to it affect both.
     */
    @Override
    public void onUploadSecondResult(String observerTag, HashMap<String, Object> data, ResultCallback callback) {
        requestData(observerTag, ParamBuilder.uploadParams(data), callback);
    }

    @Override
    public void onUploadStringResult(String observerTag, ResultCallback callback) {
        requestData(observerTag, ParamBuilder.emptyParams(), callback);
    }
}
