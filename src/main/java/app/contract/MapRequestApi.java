package app.contract;

import app.net.callback.ResponseCallback;
import com.solmetix.logistics.base.BaseApi;

import java.util.HashMap;

/**
 * 地址请求接口
 */
public interface MapRequestApi extends BaseApi {

    /**
     * 表单 post 请求
     * @param url       url
     * @param callback  responseCallback
     */
    void requestPostForm(String url , HashMap<String, Object> fields , ResponseCallback callback);

    /**
     * get 集合请求
     * @param url       url
     * @param callback  responseCallback
     */
    void requestGetList(String url , ResponseCallback callback);

    /**
     * put 表单请求
     * @param url       url
     * @param callback  responseCallback
     */
    void requestPutForm(String url , HashMap<String, Object> fields , ResponseCallback callback);

}
