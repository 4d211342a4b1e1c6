package app.contract;

import app.net.callback.ResponseCallback;
import com.solmetix.logistics.base.BaseApi;

/**
 * Scanning takes only a url; no form fields are sent.
 */
public interface ScanCodeApi extends BaseApi {

    /**
     * 扫码请求
     * @param url               url
     * @param callback          cb
     */
    void requestScanCode(String url , ResponseCallback callback);

}
