/*
 * Sends the three original-bill operations. Each takes an ids or key string as a separate argument
 * next to the params map. The path each method gets is a tag chosen by OriginBillPresenter, such
 * as "operate_type_publish_saloon", not an endpoint. The tag is only carried through execute so
 * the presenter can tell replies apart.
 */
package app.waybill.model;

import com.solmetix.logistics.base.BaseApiModel;
import app.net.callback.ResponseCallback;
import app.waybill.contract.BillReleaseCallback;

import java.util.HashMap;

/**
 * 原始单据操作
 */
public class OriginBillModel extends BaseApiModel implements BillReleaseCallback {
    /**
     * 原始单据开关
     */
    @Override
    public void submitRelease(String path, String  key,HashMap<String, Object> params, ResponseCallback responseCallback) {
        execute(path, apiService.changeOpenStatus(key, params),responseCallback);
    }

    /**
     * 修改原始单据展示位置
     */
    @Override
    public void submitSettleConfirm(String path, String key,HashMap<String, Object> params, ResponseCallback responseCallback) {
        execute(path, apiService.updateWaybillFields(key, params),responseCallback);
    }

    /**
     * 删除原始单据
     */
    @Override
    public void submitPayment(String path, String ids,HashMap<String, Object> params, ResponseCallback responseCallback) {
        // The ids go to the api call apart from params, which OriginBillPresenter fills only with
        // delete_num.
        execute(path, apiService.deleteWaybillWithParams(ids, params),responseCallback);
    }
}
