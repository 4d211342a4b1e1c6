package api.request;

import app.mvp.BaseModel;
import app.net.callback4.ResultCallback;
import app.ui.callback.CreateWaybillModel;
import com.google.gson.Gson;
import com.solmetix.longcheng.bean.CoOrderBean;
import okhttp3.MediaType;
import okhttp3.RequestBody;

/**
 * Sends a waybill bean as a UTF-8 JSON body: a new waybill (POST api/v1/consignor/waybill), an edited
 * vehicle waybill (PUT api/v1/consignor/vehicle_waybill/{id}) or an edited waybill (PUT api/v1/consignor/waybill/{id}).
 */
public class CreateWaybillModelImpl extends BaseModel implements CreateWaybillModel {

    @Override
    public void postWaybill(String url, CoOrderBean.DataBean bean, ResultCallback callback) {
        requestData(url, apiService.createConsignorWaybill(toJson(bean)), callback);
    }

    @Override
    public void postVehicleWaybill(String url, CoOrderBean.DataBean bean, ResultCallback callback) {
        requestData(url, apiService.updateVehicleWaybill(bean.getVehicle_waybill_id(), toJson(bean)), callback);
    }

    @Override
    public void postWaybillRecord(String url, CoOrderBean.DataBean bean, ResultCallback callback) {
        requestData(url, apiService.updateWaybill(bean.getWaybill_id(), toJson(bean)), callback);
    }

    private static RequestBody toJson(CoOrderBean.DataBean bean) {
        return RequestBody.create(MediaType.parse("application/json; charset=utf-8"), new Gson().toJson(bean));
    }
}
