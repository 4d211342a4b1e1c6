package app.contract;

import app.net.callback.ResponseCallback;
import com.solmetix.logistics.base.BaseApi;

/**
 * 网络请求接口
 */
public interface StringRequestApi extends BaseApi {

    /**
     * get 请求数据
     * @param url       url
     * @param callback  responseCallback
     */
    void requestGetData(String url , ResponseCallback callback);

    /**
     * put 请求数据
     * @param url       url
     * @param callback  responseCallback
     */
    void requestPutData(String url , ResponseCallback callback);

    /**
     * delete 请求数据
     * @param url       url
     * @param callback  responseCallback
     */
    void requestDeleteData(String url , ResponseCallback callback);

}
