package app.ui.callback;

import app.mvp.Unsubscribable;
import app.net.callback4.ResultCallback;

/** Model that loads the members and roles of the company. */
public interface CompanyRoleModel extends Unsubscribable {

    void requestCompanyRoles(String url, ResultCallback callback);
}
