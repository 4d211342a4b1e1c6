/*
 * Implements SettleApi by turning each params map into a body through a PayloadBuilder factory and
 * passing it, with url and callback, to the inherited execute.
 */
package app.api.relay;

import app.driver.contract.SettleApi;
import app.net.callback.ResponseCallback;
import com.solmetix.logistics.base.BaseApiModel;

import java.util.HashMap;

public class ExportRouter extends BaseApiModel implements SettleApi {
    @Override
    public void postSettleForm(String url, HashMap<String, Object> params, ResponseCallback callback) {
        // The body comes from PayloadBuilder.deleteOilList, shared with
        // ScreenRouter.deleteOilList.
        execute(url, PayloadBuilder.deleteOilList(params), callback);
    }

    @Override
    public void postRefundForm(String url, HashMap<String, Object> params, ResponseCallback callback) {
        execute(url, PayloadBuilder.postRefundForm(params), callback);
    }

    @Override
    public void postBillForm(String url, HashMap<String, Object> params, ResponseCallback callback) {
        // The body comes from PayloadBuilder.submitOilDetail, shared with
        // ScreenRouter.submitOilDetail.
        execute(url, PayloadBuilder.submitOilDetail(params), callback);
    }
}
