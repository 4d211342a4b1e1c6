/*
 * Passes the search map to fetchCommonAddressList, then hands the resulting Observable to
 * requestData along with url and callback.
 */
package api.request;

import app.mvp.BaseModel;
import app.net.callback4.ResultCallback;
import app.ui.callback.AddressSearchApi;
import java.util.HashMap;

/**
 * Searches the consignor's common addresses (GET api/v1/consignor/common_address/list).
 */
public class AddressSearchModel extends BaseModel implements AddressSearchApi {

    /**
     * url goes only to requestData; the service method does not receive it.
     */
    @Override
    public void searchAddress(String url, HashMap<String, Object> params, ResultCallback callback) {
        requestData(url, apiService.fetchCommonAddressList(params), callback);
    }
}
