package api.request;

import app.mvp.BaseModel;
import app.net.callback4.ResultCallback;
import app.ui.callback.MapRequestApi;
import java.util.HashMap;

/**
 * Lists the vehicle waybills whose money is frozen (GET /api/v1/consignor/vehicle_waybill/freezing_list).
 */
public class FreezingListModel extends BaseModel implements MapRequestApi {

    @Override
    public void postMap(String url, HashMap<String, Object> map, ResultCallback callback) {
        requestData(url, apiService.fetchFreezingWaybillList(map), callback);
    }
}
