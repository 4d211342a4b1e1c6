package app.logistics.track;

import com.solmetix.logistics.bean.LoginBean;

import com.solmetix.logistics.base.BasePresenter;
import app.contract.LoginView;
import app.contract.SettingsApi;
import app.net.route.SettingsModel;

import java.util.HashMap;

/**
 * Exchanges a one-key login token for a LoginBean (POST api/v1/login_by_one_key).
 */
public class LoginPresenter extends BasePresenter<LoginView, SettingsApi> {

    @Override
    public SettingsApi createModel() {
        return new SettingsModel();
    }

    @Override
    public void onResponse(String url, Object object) {
        if (url.equals("api/v1/login_by_one_key")) {
            getView().showLoginResult((LoginBean) object);
        }
    }

    /**
     * The token goes under the key "token". A null model makes the call a no-op.
     */
    public void loginByOneKey(String token) {
        if (api == null) return;
        HashMap<String, Object> params = new HashMap<>();
        params.put("token", token);
        api.requestSettingsForm("api/v1/login_by_one_key", params, this);
    }
}
