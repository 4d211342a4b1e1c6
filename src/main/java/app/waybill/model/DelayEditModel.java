/*
 * Sends the two delayed-edit requests. submitFilterText undoes a delayed edit for one waybill id,
 * which arrives as a plain key string rather than a map. submitFilter fetches the delayed-edit
 * detail from a params map holding waybill_id.
 */
package app.waybill.model;

import com.solmetix.logistics.base.BaseApiModel;
import app.net.callback.ResponseCallback;
import app.waybill.contract.BillFilterCallback;

import java.util.HashMap;

/**
 * 延迟编辑
 */

public class DelayEditModel extends BaseApiModel implements BillFilterCallback {
    @Override
    public void submitFilterText(String path, String key, ResponseCallback responseCallback) {
        execute(path, apiService.undoDelayEdit(key),responseCallback);
    }

    /**
     * 延迟编辑运单详情
     */
    @Override
    public void submitFilter(String path, HashMap<String, Object> params, ResponseCallback responseCallback) {
        execute(path, apiService.getDelayEditDetail(params),responseCallback);
    }
}
