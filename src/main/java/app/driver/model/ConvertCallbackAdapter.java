/*
 * Serves the upload request of its view contract by passing the caller's URL, the parameter map
 * wrapped by apiService.removeMotorcade, and the callback to the inherited requestData.
 */
package app.driver.model;

import app.driver.contract2.UploadCallbackView;
import app.mvp.BaseModel;
import app.net.callback4.ResultCallback;

import java.util.HashMap;

public class ConvertCallbackAdapter extends BaseModel implements UploadCallbackView {
    @Override
    public void requestUpload(String url, HashMap<String, Object> params, ResultCallback callback) {
        requestData(url, apiService.removeMotorcade(params), callback);
    }
}
