/*
 * Presenter for setting a password. setPassword sends the verification code and the RSA-encrypted
 * password under the tag "api/v1/user". When a response carries that tag, onResponse hides the
 * loading indicator and passes the data to the view as a list of strings.
 */
package app.login.presenter;

import com.solmetix.logistics.base.BasePresenter;
import app.login.contract.PasswordApi;
import app.login.contract.PasswordView;
import app.login.impl.PasswordApiImpl;
import app.util.RsaUtils;

import java.util.HashMap;
import java.util.List;

/**
 desc : 密码设置Presenter
 */
public class PasswordPresenter extends BasePresenter<PasswordView, PasswordApi> {

    @Override
    public void onResponse(String tag, Object data) {
        if(tag.equals("api/v1/user")){
            hideLoading();
            // The cast checks only that the data is a List; an object of any other type throws
            // ClassCastException here.
            List<String> driverVehicleInfos = (List<String>) data;
            getView().onUserFields(driverVehicleInfos);
        }

    }

    @Override
    public PasswordApi createApi() {
        return new PasswordApiImpl();
    }

    public void setPassword(String code, String psd) {
        if(api == null){
            return;
        }
        // No showLoading happens before this request, but its response still calls hideLoading.
        HashMap<String, Object> params = new HashMap<>();
        params.put("verifyCode", code);
        params.put("password", RsaUtils.encryptPublicKey(psd));
        api.setPassword("api/v1/user", params, this);
    }
}
