/*
 * Each of the three SearchPageApi form methods passes the caller's map to one API service call and
 * hands that call, with URL and callback, to the inherited request. The search page form maps to
 * sendForgetPasswordCode, the save form to changePassword, and the delete form to
 * checkForgetPasswordCode.
 */
package app.net.route;

import java.util.HashMap;

import com.solmetix.logistics.base.BaseApiModel;
import app.contract.SearchPageApi;
import app.net.callback.ResponseCallback;

public class SearchPageModel extends BaseApiModel implements SearchPageApi {
    @Override
    public void requestSearchPageForm(String searchPageRequestUrl, HashMap<String, Object> rqParam, ResponseCallback responseCallback) {
        request(searchPageRequestUrl, apiService.sendForgetPasswordCode(rqParam), responseCallback);
    }

    @Override
    public void requestSaveForm(String saveRequestUrl, HashMap<String, Object> rqParam, ResponseCallback responseCallback) {
        request(saveRequestUrl, apiService.changePassword(rqParam), responseCallback);
    }

    @Override
    public void requestDeleteForm(String deleteRequestUrl, HashMap<String, Object> rqParam, ResponseCallback responseCallback) {
        request(deleteRequestUrl, apiService.checkForgetPasswordCode(rqParam), responseCallback);
    }
}
