/*
 * Implements OilListApi. Five methods turn a params map into a body with the PayloadBuilder
 * factory of the same name, and cancelOilDetail uses a fixed no-argument body. Each hands url,
 * body and callback to the inherited execute.
 */
package app.api.relay;

import app.driver.contract.OilListApi;
import app.net.callback.ResponseCallback;
import com.solmetix.logistics.base.BaseApiModel;

import java.util.HashMap;

public class ScreenRouter extends BaseApiModel implements OilListApi {
    @Override
    public void queryOilList(String url, HashMap<String, Object> params, ResponseCallback callback) {
        execute(url, PayloadBuilder.queryOilList(params), callback);
    }

    @Override
    public void submitOilList(String url, HashMap<String, Object> params, ResponseCallback callback) {
        execute(url, PayloadBuilder.submitOilList(params), callback);
    }

    @Override
    public void deleteOilList(String url, HashMap<String, Object> params, ResponseCallback callback) {
        // PayloadBuilder.deleteOilList also backs ExportRouter.postSettleForm, so changing it
        // alters both requests.
        execute(url, PayloadBuilder.deleteOilList(params), callback);
    }

    @Override
    public void queryOilDetail(String url, HashMap<String, Object> params, ResponseCallback callback) {
        // PayloadBuilder.queryOilDetail also backs BillingRouter.queryInviteList.
        execute(url, PayloadBuilder.queryOilDetail(params), callback);
    }

    @Override
    public void submitOilDetail(String url, HashMap<String, Object> params, ResponseCallback callback) {
        // PayloadBuilder.submitOilDetail also backs ExportRouter.postBillForm.
        execute(url, PayloadBuilder.submitOilDetail(params), callback);
    }

    @Override
    public void cancelOilDetail(String url, ResponseCallback callback) {
        // The same fixed body is sent by BillingRouter.cancelRequest and InboxRouter.relayAuth.
        execute(url, PayloadBuilder.cancelOilDetail(), callback);
    }
}
