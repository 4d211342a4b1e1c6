package app.contract;

import app.net.callback.ResponseCallback;
import com.solmetix.logistics.base.BaseApi;

/**
 * Send takes only a url; no form fields are posted.
 */
public interface SendApi extends BaseApi {

    /**
     * 发送链接
     * @param url       url
     * @param callback  cb
     */
    void requestSend(String url , ResponseCallback callback);

}
