/*
 * Exchanges a token from one-key login for a login result and passes the login bean, even if null,
 * to the view while one is attached. loginByOneKey sends the token under the key "token".
 */
package app.presenter;

import com.solmetix.longcheng.bean.LoginBean;

import app.login.bridge.ScanBridge;
import app.mvp.BasePresenter;
import app.net.callback3.LoginCallback;
import app.net.callback3.MapBindCallback;

import java.util.HashMap;

public class OneKeyLoginPresenter extends BasePresenter<LoginCallback, MapBindCallback> {
    @Override
    public MapBindCallback createModel() {
        return new ScanBridge();
    }

    @Override
    public void handleData(String url, Object o) {
        if (getView() != null) {
            if (url.equals("api/v1/login_by_one_key")) {
                LoginBean data = (LoginBean) o;
                getView().onLoginSuccess(data);
            }
        }
    }
    public void loginByOneKey(String loginToken) {
        if (model == null) {
            return;
        }
        HashMap<String, Object> params = new HashMap<String, Object>();
        params.put("token", loginToken);
        model.onMapBound("api/v1/login_by_one_key",params, this);
    }
}
