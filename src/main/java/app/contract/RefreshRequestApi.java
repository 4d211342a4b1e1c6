package app.contract;

import app.net.callback.ResponseCallback;
import com.solmetix.logistics.base.BaseApi;

/**
 * 刷新请求
 */
public interface RefreshRequestApi extends BaseApi {

    /**
     * 刷新
     * @param url       url
     * @param callback  cb
     */
    void requestRefresh(String url , ResponseCallback callback);

}
