package app.contract;

import app.net.callback.ResponseCallback;
import com.solmetix.logistics.base.BaseApi;

/**
 * 网络请求接口
 */
public interface CheckRequestApi extends BaseApi {

    /**
     * 存在性检测
     * @param url       url
     * @param callback  responseCallback
     */
    void requestCheck(String url , ResponseCallback callback);


}
