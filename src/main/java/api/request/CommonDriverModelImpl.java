package api.request;

import app.mvp.BaseModel;
import app.net.callback4.ResultCallback;
import app.ui.callback.CommonDriverModel;
import java.util.HashMap;

/**
 * Removes a driver from the consignor's common drivers (DELETE api/v1/consignor/common_driver).
 */
public class CommonDriverModelImpl extends BaseModel implements CommonDriverModel {

    @Override
    public void fetchCommonDriver(String url, HashMap<String, Object> params, ResultCallback callback) {
        requestData(url, apiService.deleteCommonDriver(params), callback);
    }
}
