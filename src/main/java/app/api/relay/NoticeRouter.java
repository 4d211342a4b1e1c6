/*
 * Implements SignalApi. queryRecordList and submitRecordList build bodies from params with their
 * PayloadBuilder factories, while deleteSignal takes no params and uses a fixed body, so only its
 * url varies. All three end in the inherited execute.
 */
package app.api.relay;

import app.driver.contract.SignalApi;
import app.net.callback.ResponseCallback;
import com.solmetix.logistics.base.BaseApiModel;

import java.util.HashMap;

public class NoticeRouter extends BaseApiModel implements SignalApi {
    @Override
    public void deleteSignal(String url, ResponseCallback callback) {
        execute(url, PayloadBuilder.deleteSignal(), callback);
    }

    @Override
    public void queryRecordList(String url, HashMap<String, Object> params, ResponseCallback callback) {
        execute(url, PayloadBuilder.queryRecordList(params), callback);
    }

    @Override
    public void submitRecordList(String url, HashMap<String, Object> params, ResponseCallback callback) {
        execute(url, PayloadBuilder.submitRecordList(params), callback);
    }
}
