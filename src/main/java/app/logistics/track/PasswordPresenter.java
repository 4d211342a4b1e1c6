/*
 * Runs the forgot-password flow: send a code to a phone, check that code, then change the password
 * using the phone, code and new password. Each reply is routed by URL to one of three list methods
 * on the view, and none of the steps shows a loading indicator.
 */
package app.logistics.track;

import com.solmetix.logistics.base.BasePresenter;
import app.contract.OpenListView;
import app.contract.SearchPageApi;
import app.net.route.SearchPageModel;
import app.util.RsaUtils;

import java.util.HashMap;
import java.util.List;

/**
 * 忘记密码
 */

public class PasswordPresenter extends BasePresenter<OpenListView, SearchPageApi> {

    @Override
    public void onResponse(String url, Object object) {
        // The change-password reply goes to showPendingItems, the send-code reply to showOpenList
        // and the code check to showClosedList, so the view tells the steps apart by which method
        // is called.
        if (url.equals("/api/v1/user/change_password")) {
            getView().showPendingItems((List) object);
        } else if (url.equals("/api/v1/user/send_code_forget_password")) {
            getView().showOpenList((List) object);
        } else if (url.equals("/api/v1/user/check_code_forget_password")) {
            getView().showClosedList((List) object);
        }
    }

    /**
     * 短信验证码有效检查
     */
    public void checkForgetPasswordCode(String code, String phone) {

        if (api != null) {

            HashMap<String, Object> data = new HashMap<>();
            data.put("phone", phone);
            data.put("code", code);

            api.requestDeleteForm("/api/v1/user/check_code_forget_password", data, this);
        }
    }

    @Override
    public SearchPageApi createModel() {
        return new SearchPageModel();
    }

    /**
     * 忘记密码发送验证码
     */
    public void sendForgetPasswordCode(String phone) {

        if (api != null) {

            HashMap<String, Object> data = new HashMap<>();
            data.put("phone", phone);

            api.requestSearchPageForm("/api/v1/user/send_code_forget_password", data, this);
        }
    }

    /**
     * 更改密码
     */
    public void changePassword(String phone, String code, String password) {

        if (api != null) {

            HashMap<String, Object> data = new HashMap<>();
            data.put("phone", phone);
            data.put("code", code);
            // The password argument is replaced by the result of RsaUtils.encryptPublicKey, so the
            // plain argument is never put in the map; the phone and code are sent as given.
            data.put("password", RsaUtils.encryptPublicKey(password));

            api.requestSaveForm("/api/v1/user/change_password", data, this);
        }
    }
}
