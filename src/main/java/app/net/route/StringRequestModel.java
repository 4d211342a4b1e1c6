/*
 * Three StringRequestApi methods take only a URL and callback and build parameterless API service
 * calls: requestGetData uses getAreaList, requestPutData uses getCdnUrl and requestDeleteData uses
 * getConfig. Each built call goes to the inherited request helper.
 */
package app.net.route;

import com.solmetix.logistics.base.BaseApiModel;
import app.contract.StringRequestApi;
import app.net.callback.ResponseCallback;

public class StringRequestModel extends BaseApiModel implements StringRequestApi {
    @Override
    public void requestGetData(String getDataRequestUrl, ResponseCallback responseCallback) {
        request(getDataRequestUrl, apiService.getAreaList(), responseCallback);
    }

    @Override
    public void requestPutData(String putDataRequestUrl, ResponseCallback responseCallback) {
        request(putDataRequestUrl, apiService.getCdnUrl(), responseCallback);
    }

    @Override
    public void requestDeleteData(String deleteDataRequestUrl, ResponseCallback responseCallback) {
        request(deleteDataRequestUrl, apiService.getConfig(), responseCallback);
    }
}
