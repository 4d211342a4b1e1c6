/*
 * Loads unload addresses by passing the waybill, page and optional region filters to
 * apiService.getUnloadAddress, and returns the reply under the given path.
 */
package app.waybill.model;

import com.solmetix.logistics.base.BaseApiModel;
import app.net.callback.ResponseCallback;
import app.waybill.contract.BillDeleteCallback;

import java.util.HashMap;

/**
 * discription：获取卸货地址数据model
 */
public class UnloadAddressModel extends BaseApiModel implements BillDeleteCallback {
    /**
     * Description：获取卸货地址数据
     */
    @Override
    public void submitDelete(String path, HashMap<String, Object> params, ResponseCallback responseCallback) {
        execute(path, apiService.getUnloadAddress(params),responseCallback);
    }
}
