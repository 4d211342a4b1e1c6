/*
 * Checks whether the logged-in driver may proceed and, if so, changes the user's info type.
 * checkRealName reads the cached user_info. A driver whose real-name identity_status is 2 triggers
 * a wallet refresh, and anyone else gets the loading dialog. The wallet result returns through
 * onWalletInfo, which posts the change-info request for a register status other than 0 or 3
 * combined with a nonzero contract status. onResponse then broadcasts event_dr_create_fleet and
 * ends the refresh. checkRealName must run first, because it sets the userInfo field that
 * onWalletInfo reads.
 */
package app.driver.presenter;

import android.content.Context;

import com.solmetix.logistics.bean.CommonWalletInfoBean;
import com.solmetix.logistics.bean.UserInfoBean;

import app.api.relay.OfferRouter;
import com.solmetix.logistics.base.BasePresenter;
import app.driver.contract.OilInfoApi;
import app.driver.contract.RefreshLoadingView;
import app.event.CodeHolder;
import app.home.presenter.WalletPresenter;
import app.util.CacheUtil;
import org.greenrobot.eventbus.EventBus;

import java.util.HashMap;

public class DriverStatusPresenter extends BasePresenter<RefreshLoadingView, OilInfoApi> implements WalletPresenter.WalletInfoListener {


    public Context context;
    public WalletPresenter walletManager;
    public UserInfoBean userInfo;

    public DriverStatusPresenter(Context context) {
        this.context = context;
        // The wallet presenter reports back through onWalletInfo because this object registers
        // itself as its listener.
        walletManager = new WalletPresenter(context);
        walletManager.setWalletInfoListener(this);
        walletManager.setPendingOpen(true);

    }

    @Override
    public void onWalletInfo(String url, CommonWalletInfoBean info) {
        if (info == null) {
            return;
        }
        int registerStatus = info.getRegister_status();
        // Register status 0 or 3 only dismisses the dialog, and any other value continues. For
        // example, status 1 with contract_status 2 sends the change request, while status 1 with
        // contract_status 0 starts a refresh instead.
        if (registerStatus != 0 && registerStatus != 3) {
            if (userInfo.getInfo() != null && userInfo.getInfo().getContract_status() != 0) {
                if (api == null) {
                    return;
                }
                showLoading();
                HashMap<String, Object> data = new HashMap<>();
                data.put("type", 2);
                data.put("driver_type", 1);
                api.submitOilInfo("user_change_info", data, this);
            } else {
                getView().onRefreshStart();
            }
        } else {
            getView().dismissLoadingDialog();
        }
    }

    @Override
    public void onResponse(String url, Object result) {
        if (url.equals("user_change_info")) {
            EventBus.getDefault().post(new CodeHolder("event_dr_create_fleet"));
            getView().onRefreshEnd();
        }

    }

    @Override
    public OilInfoApi createModel() {
        return new OfferRouter();
    }

    public final void checkRealName() {

        userInfo = CacheUtil.getCacheObject("user_info", UserInfoBean.class);
        if (userInfo == null) {
            return;
        }
        if (userInfo.getDriver_real_name() != null && userInfo.getDriver_real_name().getIdentity_status() == 2) {
            if (walletManager != null) {
                walletManager.refreshWallet();
            }
        } else {
            getView().showLoadingDialog();
        }
    }

    public void loadUserInfo() {
        checkRealName();
    }
}
