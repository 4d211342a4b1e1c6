/*
 * Changes the account phone number. A code is sent to the current phone and checked; then a code
 * is sent to the new phone and submitted along with that number. Replies are routed by URL to the
 * history view. Both send-code replies go to showDraftList, so the view cannot tell them apart by
 * method alone.
 */
package app.logistics.track;

import com.solmetix.logistics.base.BasePresenter;
import app.contract.HistoryListView;
import app.contract.LoginApi;
import app.net.route.LoginModel;

import java.util.HashMap;
import java.util.List;

/**
 * 手机号更换
 */

public class PhoneChangePresenter extends BasePresenter<HistoryListView, LoginApi> {

    @Override
    public void onResponse(String url, Object object) {
        if (url.equals("api/v1/user/change_phone")) {
            getView().showHistoryList((List) object);
        } else if (url.equals("api/v1/user/send_code")) {
            getView().showDraftList((List) object);
        } else if (url.equals("api/v1/user/check_code")) {
            getView().showArchiveList((List) object);
        } else if (url.equals("api/v1/user/send_new_code")) {
            getView().showDraftList((List) object);
        }
    }

    @Override
    public LoginApi createModel() {
        return new LoginModel();
    }

    /**
     * 检查原手机号验证码
     */
    public void checkPhoneCode(int type, String code) {
        // Here type is sent as an int, while sendPhoneCode takes it as a String; both values go
        // under the same "type" key.
        if (api != null) {
            HashMap<String, Object> data = new HashMap<>();
            data.put("type", type);
            data.put("code", code);
            api.requestResetForm("api/v1/user/check_code", data, this);
        }
    }

    /**
     * 更换手机号码
     */
    public void changePhone(String newPhone, String code) {
        if (api != null) {
            HashMap<String, Object> data = new HashMap<>();
            // The new number goes under "new_phone", while sendNewPhoneCode sends the same number
            // under "phone".
            data.put("new_phone", newPhone);
            data.put("code", code);
            api.requestRegisterForm("api/v1/user/change_phone", data, this);
        }
    }

    /**
     * 发送原手机号验证码
     */
    public void sendPhoneCode(String phone, String type) {
        if (api != null) {
            HashMap<String, Object> data = new HashMap<>();
            // Both the phone and the type are put even when null.
            data.put("phone", phone);
            data.put("type", type);
            api.requestLoginForm("api/v1/user/send_code", data, this);
        }
    }

    /**
     * 发送新手机号验证码
     */
    public void sendNewPhoneCode(String newPhone) {
        if (api != null) {
            HashMap<String, Object> data = new HashMap<>();
            data.put("phone", newPhone);
            api.requestVerifyForm("api/v1/user/send_new_code", data, this);
        }
    }
}
