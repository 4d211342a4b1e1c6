/*
 * Loads company roles through a CompanyRolePresenter that is created once and attached to this
 * object as its view. The returned user list is cached under "key_delivery_user". All other view
 * callbacks are empty, so loading, toasts, failures and successes produce no effect here.
 */
package app.home.presenter;

import android.content.Context;

import api.callback.UserManagerListApi;
import app.consignor.presenter.CompanyRolePresenter;
import app.net.error.ApiError;
import app.util.CacheUtil;

import com.solmetix.logistics.bean.CoUserManagerBean;

import java.util.List;

public class DeliveryUserPresenter implements UserManagerListApi {
    CompanyRolePresenter model;

    public DeliveryUserPresenter(Context context) {
        // The context argument is not used; only the model is set up.
        initModel();
    }

    public void refresh() {
        // initModel does nothing once the model exists, so repeated refreshes reuse the same
        // attached model.
        initModel();
        if (model != null)
            model.loadCompanyRoles();
    }

    private void initModel() {
        if (model == null) {
            model = new CompanyRolePresenter();
            model.attachView(this);
        }
    }

    @Override
    public void userManagerList(String  type,List<CoUserManagerBean> list) {
        CacheUtil.putCacheJson("key_delivery_user", list);
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void dismissLoading() {

    }

    @Override
    public void showToast(String msg) {

    }

    @Override
    public void onFail(String type, ApiError error) {

    }

    @Override
    public void onSuccess(String type) {

    }
}
