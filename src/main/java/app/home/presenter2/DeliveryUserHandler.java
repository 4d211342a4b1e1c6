/*
 * Loads company role data through CompanyRolePresenter and caches the delivery user list that it
 * reports. The view callbacks for loading, toasts, success and failure do nothing, so only
 * onDeliveryUsersLoaded has an effect.
 */
package app.home.presenter2;

import android.content.Context;

import com.solmetix.longcheng.bean.CoUserManagerBean;

import app.consignor.presenter2.CompanyRolePresenter;
import app.net.error.ApiError;
import app.ui.callback.CompanyRoleView;
import app.util2.ConfigStore;

import java.util.List;

public class DeliveryUserHandler implements CompanyRoleView {

    public CompanyRolePresenter presenter;

    /**
     * The context argument is not used; the constructor only attaches the presenter.
     */
    public DeliveryUserHandler(Context context) {
        attachPresenter();
    }

    public void refresh() {
        attachPresenter();
        if (presenter != null) {
            presenter.loadCompanyRoles();
        }
    }

    /**
     * Creates and attaches the presenter only when none exists, so repeated refresh calls reuse
     * one presenter.
     */
    public final void attachPresenter() {
        if (presenter == null) {
            presenter = new CompanyRolePresenter();
            presenter.attachView(this);
        }
    }

    @Override
    public void showLoading() {
    }

    @Override
    public void dismissLoading() {
    }

    @Override
    public void onSuccess(String tag) {

    }

    @Override
    public void onFail(String tag, ApiError error) {
    }

    @Override
    public void showToast(String msg) {
    }

    @Override
    public void onDeliveryUsersLoaded(String tag, List<CoUserManagerBean> data) {
        ConfigStore.putObject("key_delivery_user", data);
    }
}
