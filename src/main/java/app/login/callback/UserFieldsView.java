/*
 * Screen callback that receives a list of user field strings.
 */
package app.login.callback;

import app.mvp.BaseView;

import java.util.List;

public interface UserFieldsView extends BaseView {

    void showUserFields(List<String> fieldList);

}
