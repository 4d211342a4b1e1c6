/*
 * Resets a forgotten password in three requests. sendForgetCode sends a code to a phone,
 * checkForgetCode verifies the code and phone, and changePassword submits the new password. Each
 * request uses its own model method, and handleData sends each reply list to a separate view
 * method by path, so the view knows which step finished. No step starts the loading state.
 */
package app.presenter;

import app.login.bridge.OrderBridge;
import app.mvp.BasePresenter;
import app.net.callback3.MapLoadCallback;
import app.net.callback3.StringListUpdateCallback;

import java.util.HashMap;
import java.util.List;

public class ForgetPasswordPresenter extends BasePresenter<StringListUpdateCallback, MapLoadCallback> {
    @Override
    public MapLoadCallback createModel() {
        return new OrderBridge();
    }

    @Override
    public void handleData(String url, Object o) {
        // These paths start with a slash and must exactly match the strings in the request
        // methods.
        if (url.equals("/api/v1/user/change_password")) {
            List<String> data = (List<String>) o;
            getView().onListHandled(data);
        } else if (url.equals("/api/v1/user/send_code_forget_password")) {
            List<String> data = (List<String>) o;
            getView().onListUpdated(data);
        } else if (url.equals("/api/v1/user/check_code_forget_password")) {
            List<String> data = (List<String>) o;
            getView().onListFetched(data);
        }
    }

    public void sendForgetCode(String phone) {
        if (model == null) {
            return;
        }
        HashMap<String, Object> params = new HashMap<String, Object>();
        params.put("phone", phone);
        model.onMapLoaded("/api/v1/user/send_code_forget_password", params, this);
    }

    /**
     * The arguments come in the order code, phone; the keys, not the order, are what the server
     * reads.
     */
    public void checkForgetCode(String code, String phone) {
        if (model == null) {
            return;
        }
        HashMap<String, Object> params = new HashMap<String, Object>();
        params.put("phone", phone);
        params.put("code", code);
        model.onMapLoadFailed("/api/v1/user/check_code_forget_password", params, this);
    }

    /**
     * The second argument is sent under "code" and the third under "password".
     */
    public void changePassword(String phone, String password, String rePassword) {
        if (model == null) {
            return;
        }
        HashMap<String, Object> params = new HashMap<String, Object>();
        params.put("phone", phone);
        params.put("code", password);
        params.put("password", rePassword);
        model.onMapLoadEmpty("/api/v1/user/change_password", params, this);
    }
}
