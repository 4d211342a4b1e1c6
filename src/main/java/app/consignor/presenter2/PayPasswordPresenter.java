/*
 * Presenter that sends the pay password to the verify endpoint through a MapRequestAf model and
 * passes the result, cast to a List, to the view's onListQueried.
 */
package app.consignor.presenter2;

import app.mvp.BasePresenter;
import app.ui.callback.ListQueryView;
import app.ui.callback.MapCreateView;
import api.request.MapRequestAf;

import java.util.HashMap;
import java.util.List;

public class PayPasswordPresenter extends BasePresenter<ListQueryView, MapCreateView> {
    @Override
    public void handleData(String url, Object data) {
        if (url.equals("/api/v1/pay/verify_pay_password")) {
            getView().onListQueried(url, (List) data);
        }
    }

    @Override
    public MapCreateView createModel() {
        return new MapRequestAf();
    }

    public void verifyPayPassword(String password) {
        // Without a model the call does nothing, and no loading is started.
        if (model != null) {
            startLoading();
            HashMap<String, Object> params = new HashMap<>();
            params.put("pay_password", password);
            model.createMap("/api/v1/pay/verify_pay_password", params, this);
        }
    }
}
