/*
 * Sends no parameters and gives the role-list Observable, url and callback to requestData.
 * ApiRequests.fetchOnce documents the same path.
 */
package api.request;

import app.mvp.BaseModel;
import app.net.callback4.ResultCallback;
import app.ui.callback.CompanyRoleModel;

/**
 * Lists the company's roles (GET api/v1/consignor/company_role/list).
 */
public class CompanyRoleModelImpl extends BaseModel implements CompanyRoleModel {

    @Override
    public void requestCompanyRoles(String url, ResultCallback callback) {
        requestData(url, apiService.fetchCompanyRoleList(), callback);
    }
}
