/*
 * Each of the four SearchFormApi methods forwards to one API service call and hands it, with the
 * URL and callback, to the inherited request. The search form sends its map through updateUser,
 * the filter form through getMotorcadeList and the sort form through loginByConsignorId.
 * requestCancel builds getRelatedConsignors without a map. Every method takes its URL in a
 * parameter named searchFormRequestUrl.
 */
package app.net.route;

import java.util.HashMap;

import com.solmetix.logistics.base.BaseApiModel;
import app.contract.SearchFormApi;
import app.net.callback.ResponseCallback;

public class SearchFormModel extends BaseApiModel implements SearchFormApi {

    @Override
    public void requestSearchForm(String searchFormRequestUrl, HashMap<String, Object> rqParam, ResponseCallback responseCallback) {
        request(searchFormRequestUrl, apiService.updateUser(rqParam), responseCallback);
    }

    @Override
    public void requestFilterForm(String searchFormRequestUrl, HashMap<String, Object> rqParam, ResponseCallback responseCallback) {
        request(searchFormRequestUrl,apiService.getMotorcadeList(rqParam),responseCallback);
    }

    @Override
    public void requestSortForm(String searchFormRequestUrl, HashMap<String, Object> rqParam, ResponseCallback responseCallback) {
        request(searchFormRequestUrl,apiService.loginByConsignorId(rqParam),responseCallback);
    }

    @Override
    public void requestCancel(String searchFormRequestUrl, ResponseCallback responseCallback) {
        request(searchFormRequestUrl,apiService.getRelatedConsignors(), responseCallback);
    }
}
