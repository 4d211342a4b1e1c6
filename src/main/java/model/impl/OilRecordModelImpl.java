/*
 * Record model that maps the paged list query and the detail query onto their apiService calls via
 * the inherited sendRequest, passing each parameter map unchanged.
 */
package model.impl;

import com.solmetix.logistics.base.BaseApiModel;
import app.net.callback.ResponseCallback;
import contract.OilRecordModel;

import java.util.HashMap;

public class OilRecordModelImpl extends BaseApiModel implements OilRecordModel {
    @Override
    public void queryOilRecords(String method, HashMap<String, Object> args, ResponseCallback callback) {
        sendRequest(method, apiService.getOilRecords(args), callback);
    }

    @Override
    public void queryRecordDetail(String method, HashMap<String, Object> args, ResponseCallback callback) {
        sendRequest(method, apiService.getOilRecordDetail(args), callback);
    }
}
