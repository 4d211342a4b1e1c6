package api.request;

import app.mvp.BaseModel;
import app.net.callback4.ResultCallback;
import app.ui.callback.CommonDriverApi;
import java.util.HashMap;

/**
 * Adds a driver to the consignor's common drivers (POST api/v1/consignor/common_driver).
 */
public class CommonDriverModel extends BaseModel implements CommonDriverApi {

    @Override
    public void getCommonDriver(String url, HashMap<String, Object> params, ResultCallback callback) {
        requestData(url, apiService.submitCommonDriver(params), callback);
    }
}
