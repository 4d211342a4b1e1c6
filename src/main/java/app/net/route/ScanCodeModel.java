/*
 * requestScanCode builds apiService.getAppCategoryList() without parameters and passes it, with
 * the URL and callback, to the inherited request helper.
 */
package app.net.route;

import com.solmetix.logistics.base.BaseApiModel;
import app.contract.ScanCodeApi;
import app.net.callback.ResponseCallback;

public class ScanCodeModel extends BaseApiModel implements ScanCodeApi {
    @Override
    public void requestScanCode(String scanCodeRequestUrl, ResponseCallback responseCallback) {
        request(scanCodeRequestUrl, apiService.getAppCategoryList(), responseCallback);
    }
}
