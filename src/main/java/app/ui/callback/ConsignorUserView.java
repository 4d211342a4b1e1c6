/*
 * View contract with one success callback each for adding, modifying and deleting a user, each
 * given the request url.
 */
package app.ui.callback;

import app.mvp.BaseView;
import java.util.List;

/** View of the add/edit user screen. */
public interface ConsignorUserView extends BaseView {

    void onAddUserSuccess(String url, List<String> data);

    void onModifyUserSuccess(String url, List<String> data);

    void onDeleteUserSuccess(String url, List<String> data);
}
