/*
 * Drives the user details screen. updateUser posts the verification code and new password to the
 * user endpoint through the update model. A response for that path is cast to a list of strings
 * and shown by the view.
 */
package app.login.helper;

import app.login.callback.UserFieldsView;
import app.login.callback.UserUpdateModel;
import app.login.model.UserUpdateModelImpl;
import app.mvp.BasePresenter;

import java.util.HashMap;
import java.util.List;

public class UserInfoPresenter extends BasePresenter<UserFieldsView, UserUpdateModel> {

    @Override
    public void handleData(String url, Object object) {
        if (url.equals("api/v1/user")) {
            hideLoading();
            getView().showUserFields((List<String>) object);
        }
    }

    @Override
    public UserUpdateModel createModel() {
        return new UserUpdateModelImpl();
    }

    public void updateUser(String verifyCode, String password) {
        // Does nothing while model is null.
        if (model != null) {
            HashMap<String, Object> map = new HashMap<>();
            map.put("verifyCode", verifyCode);
            map.put("password", password);
            model.updateUser("api/v1/user", map, this);
        }
    }
}
