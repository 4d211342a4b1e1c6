/*
 * Loads the consignor's company role list: loadCompanyRoles sends a one-shot fetch under the list
 * action path with this presenter as callback, and onDataLoaded casts the matching result to a
 * List and hands it to the view's userManagerList.
 */
package app.consignor.presenter;

import api.callback.FetchOnceApi;
import api.callback.UserManagerListApi;
import api.impl.NoArgSimpleRequest;
import com.solmetix.logistics.base.BasePresenter;

import java.util.List;

public class CompanyRolePresenter extends BasePresenter<UserManagerListApi, FetchOnceApi> {
    @Override
    public void onDataLoaded(String action, Object result) {
        if (action.equals("api/v1/consignor/company_role/list")){
            List list = (List) result;
            getView().userManagerList(action, list);
        }
    }

    @Override
    public FetchOnceApi createModel() {
        return new NoArgSimpleRequest();
    }

    public void loadCompanyRoles(){
        if (view != null){
            view.fetchOnce("api/v1/consignor/company_role/list", this);
        }
    }
}
