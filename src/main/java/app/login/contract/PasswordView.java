/*
 * Screen callback that receives a list of strings from the password request.
 */
package app.login.contract;

import app.mvp.BaseView;

import java.util.List;

public interface PasswordView extends BaseView {
    void onUserFields(List<String> data);
}
