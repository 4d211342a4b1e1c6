/*
 * Requests the company role list without parameters and passes the returned list to the view's
 * onDeliveryUsersLoaded.
 */
package app.consignor.presenter2;

import app.mvp.BasePresenter;
import app.ui.callback.CompanyRoleView;
import app.ui.callback.CompanyRoleModel;
import api.request.CompanyRoleModelImpl;

import java.util.List;

public class CompanyRolePresenter extends BasePresenter<CompanyRoleView, CompanyRoleModel> {

    @Override
    public void handleData(String url, Object data) {
        if (url.equals("api/v1/consignor/company_role/list")) {
            getView().onDeliveryUsersLoaded(url, (List) data);
        }
    }

    @Override
    public CompanyRoleModel createModel() {
        return new CompanyRoleModelImpl();
    }

    public void loadCompanyRoles() {
        // No loading indicator is started for this request, and when model is null the call does
        // nothing.
        if (model!=null) {
            model.requestCompanyRoles("api/v1/consignor/company_role/list",this);
        }
    }
}
