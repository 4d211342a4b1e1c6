package app.contract;

import app.net.callback.ResponseCallback;
import com.solmetix.logistics.base.BaseApi;

import java.util.HashMap;

/**
 * All three requests share one shape: a url, a HashMap of form fields and a ResponseCallback that
 * receives the outcome.
 */
public interface StatusApi extends BaseApi {

    /**
     * 状态请求
     * @param url       url
     * @param fields    fields
     * @param callback  cb
     */
    void requestStatusForm(String url , HashMap<String, Object> fields , ResponseCallback callback);

    /**
     * 地址请求
     * @param url       url
     * @param fields    fields
     * @param callback  cb
     */
    void requestAddressForm(String url , HashMap<String, Object> fields , ResponseCallback callback);

    /**
     * 移除表单请求
     * @param url       url
     * @param fields    fields
     * @param callback  cb
     */
    void requestRemoveForm(String url , HashMap<String, Object> fields , ResponseCallback callback);

}
