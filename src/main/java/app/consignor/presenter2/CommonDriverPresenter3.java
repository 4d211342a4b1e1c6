/*
 * Sends a driver id to the common-driver endpoint and hands the list that comes back to the view's
 * onDeleteSuccess; loadCommonDriver starts the request and handleData routes the response by its
 * URL.
 */
package app.consignor.presenter2;

import app.mvp.BasePresenter;
import app.ui.callback.CommonDriverModel;
import app.ui.callback.DriverDeleteView;
import api.request.CommonDriverModelImpl;

import java.util.HashMap;
import java.util.List;

public class CommonDriverPresenter3 extends BasePresenter<DriverDeleteView, CommonDriverModel> {

    @Override
    public void handleData(String url, Object data) {
        // Only the common-driver URL is handled, and a response for any other URL is ignored.
        if (url.equals("api/v1/consignor/common_driver")) {
            getView().onDeleteSuccess(url,(List) data);
        }
    }

    @Override
    public CommonDriverModel createModel() {
        return new CommonDriverModelImpl();
    }

    public void loadCommonDriver(String param) {
        startLoading();
        HashMap<String, Object> params = new HashMap();
        // The id travels as the single parameter driver_id.
        params.put("driver_id", param);
        model.fetchCommonDriver("api/v1/consignor/common_driver", params,this);
    }
}
