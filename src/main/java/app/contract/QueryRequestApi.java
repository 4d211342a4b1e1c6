package app.contract;

import app.net.callback.ResponseCallback;
import com.solmetix.logistics.base.BaseApi;

import java.util.HashMap;

/**
 * 搜索请求接口
 */
public interface QueryRequestApi extends BaseApi {

    /**
     * 请求搜索
     * @param url       url
     * @param callback  cb
     */
    void requestQuery(String url , ResponseCallback callback);

    /**
     * 搜索表单
     * @param url   url
     * @param fields    fields
     * @param callback  cb
     */
    void requestSubmitForm(String url , HashMap<String, Object> fields , ResponseCallback callback);


    /**
     * 搜索
     * @param url   url
     * @param callback  cb
     */
    void requestSubmit(String url , ResponseCallback callback);
}
