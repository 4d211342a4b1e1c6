/*
 * Each method forwards one fixed apiService call, with the url and callback, to sendRequest.
 * deleteRecord takes no params because its call is built without arguments.
 */
package app.driver.relay;

import com.solmetix.logistics.base.BaseApiModel;
import app.driver.contract.RecordUpdateApi;
import app.net.callback.ResponseCallback;

import java.util.HashMap;

public class RecordUpdateModel extends BaseApiModel implements RecordUpdateApi {
    @Override
    public void deleteRecord(String url, ResponseCallback callback) {
        sendRequest(url, apiService.getStationBrands(), callback);
    }

    @Override
    public void submitUpdate(String url, HashMap<String, Object> params, ResponseCallback callback) {
        // submitUpdate sends apiService.getOilBalance.
        sendRequest(url, apiService.getOilBalance(params), callback);
    }

    @Override
    public void queryUpdate(String url, HashMap<String, Object> params, ResponseCallback callback) {
        // queryUpdate sends apiService.getBannerList.
        sendRequest(url, apiService.getBannerList(params), callback);
    }
}
