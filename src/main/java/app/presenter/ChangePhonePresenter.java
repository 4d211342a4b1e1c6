/*
 * Changes the user's phone number in steps. sendCode sends a code to the current phone, checkCode
 * verifies it, sendNewCode sends a code to the new phone, and changePhone submits the new number
 * with that code. Each step calls its own model method with its own path, and handleData routes
 * each reply to the view by that path. Both code-sending replies end in onSecondList, so that
 * callback alone does not tell the view which phone got a code.
 */
package app.presenter;

import app.login.bridge.ContactBridge;
import app.mvp.BasePresenter;
import app.net.callback3.ExtendedMapCallback;
import app.net.callback3.StringListActionCallback;

import java.util.HashMap;
import java.util.List;

public class ChangePhonePresenter extends BasePresenter<StringListActionCallback, ExtendedMapCallback> {
    @Override
    public ExtendedMapCallback createModel() {
        return new ContactBridge();
    }

    @Override
    public void handleData(String url, Object o) {
        // These paths have no leading slash and must exactly equal the strings used in the request
        // methods.
        if (url.equals("api/v1/user/change_phone")) {
            List<String> data = (List<String>) o;
            getView().onFirstList(data);
        } else if (url.equals("api/v1/user/check_code")) {
            List<String> data = (List<String>) o;
            getView().onThirdList(data);
        }else if (url.equals("api/v1/user/send_code")) {
            List<String> data = (List<String>) o;
            getView().onSecondList(data);
        }else if (url.equals("api/v1/user/send_new_code")) {
            List<String> data = (List<String>) o;
            getView().onSecondList(data);
        }
    }

    public void sendCode(String oldPhone, String type) {
        if (model != null) {
            HashMap<String, Object> params = new HashMap<String, Object>();
            params.put("phone", oldPhone);
            // type is passed through as given; the caller decides its values.
            params.put("type", type);
            model.onPrimaryMap("api/v1/user/send_code", params, this);
        }
    }

    /**
     * The int argument is sent under "type" and the string argument under "code".
     */
    public void checkCode(int oldPhoneCode, String oldPhone) {
        if (model == null) {
            return;
        }
        HashMap<String, Object> params = new HashMap<String, Object>();
        params.put("type", oldPhoneCode);
        params.put("code", oldPhone);
        model.onSecondaryMap("api/v1/user/check_code", params, this);
    }


    public void sendNewCode(String newPhone) {
        if (model == null) {
            return;
        }
        HashMap<String, Object> params = new HashMap<String, Object>();
        params.put("phone", newPhone);
        model.onQuaternaryMap("api/v1/user/send_new_code", params, this);
    }

    public void changePhone(String newPhone, String code) {
        if (model == null) {
            return;
        }
        HashMap<String, Object> params = new HashMap<String, Object>();
        // The new number goes under new_phone, not phone, while the code sent to it goes under
        // code.
        params.put("new_phone", newPhone);
        params.put("code",code);
        model.onTertiaryMap("api/v1/user/change_phone", params, this);
    }
}
