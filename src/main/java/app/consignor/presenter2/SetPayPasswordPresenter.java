/*
 * Sets or changes the pay password by posting the new password and, when one is given, the current
 * one, then passes the returned list to the view's onListResult.
 */
package app.consignor.presenter2;

import app.mvp.BasePresenter;
import app.ui.callback.ListFetchView;
import app.ui.callback.SetPayPasswordModel;
import api.request.SetPayPasswordModelImpl;
import app.util2.StringUtils;

import java.util.HashMap;
import java.util.List;

public class SetPayPasswordPresenter extends BasePresenter<ListFetchView, SetPayPasswordModel> {
    @Override
    public SetPayPasswordModel createModel() {
        return new SetPayPasswordModelImpl();
    }

    public void setPayPassword(String newPwd,String oldPwd) {
        if (model==null)return;
        startLoading();
        HashMap<String, Object> bodyMap = new HashMap<>();
        bodyMap.put("new_pay_password", newPwd);
        // An empty old password leaves pay_password out, so the body holds either new_pay_password
        // alone or both fields.
        if (!StringUtils.isEmpty(oldPwd)){
            bodyMap.put("pay_password", oldPwd);
        }

        model.requestSetPayPassword("/api/v1/pay/set_pay_password",
                bodyMap,this);
    }

    @Override
    public void handleData(String url, Object data) {
        // The path starts with a slash and must match the one sent in setPayPassword exactly.
        if (url.equals("/api/v1/pay/set_pay_password")) {
            getView().onListResult(url,(List) data);
        }
    }
}
