/*
 * Decides what happens when a driver asks to create a fleet. checkFleetStatus loads the cached
 * user info and stops at onBillEmpty unless the real-name identity_status is 2. Otherwise it hands
 * over to the wallet helper, whose listener is this presenter. onWalletInfo then either asks the
 * view to retry, sends the driver to start the contract, or posts the user_change_info request.
 * The result of that request broadcasts event_dr_create_fleet and ends the flow.
 */
package app.driver.presenter3;

import android.content.Context;

import com.solmetix.logistics.bean.UserInfoBean;
import com.solmetix.longcheng.bean.CommonWalletInfoBean;

import app.driver.contract2.BillActionView;
import app.driver.contract2.ShareCallbackView;
import app.driver.model.ProfileRelay;
import app.event2.ContentHolder;
import app.home.presenter2.WalletStatusPresenter;
import app.mvp.BasePresenter;
import app.util2.ConfigStore;
import org.greenrobot.eventbus.EventBus;

import java.util.HashMap;

/**
 * @ClassName FleetPresenter
 */
public class FleetPresenter extends BasePresenter<BillActionView, ShareCallbackView> implements WalletStatusPresenter.WalletInfoListener {

    public Context context;
    /**
     * Built in the constructor with refresh turned on and this presenter as listener, so its
     * wallet results arrive in onWalletInfo.
     */
    public WalletStatusPresenter walletHelper;
    public UserInfoBean userInfo;

    public FleetPresenter(Context context) {
        this.context = context;
        walletHelper = new WalletStatusPresenter(this.context);
        walletHelper.setWalletListener(this);
        walletHelper.setRefresh(true);
    }

    @Override
    public void onWalletInfo(String url, CommonWalletInfoBean json) {
        if (json == null) {
            return;
        }
        int walletStatus = json.getRegister_status();
        if (walletStatus == 0 || walletStatus == 3) {
            getView().onBillRetry();
        } else {
            // userInfo is set by checkDriverInfo, so that call has to come before any wallet
            // result with a status other than 0 or 3 arrives.
            if (userInfo.getInfo() == null || userInfo.getInfo().getContract_status() == 0) {
                getView().onBillStart();
                return;
            }
            if (model == null) {
                return;
            }
            startLoading();
            HashMap<String, Object> params = new HashMap<>();
            params.put("type", 2);
            params.put("driver_type", 1);
            model.requestShare("user_change_info", params, this);
        }
    }

    @Override
    public void handleData(String url, Object json) {
        if (url.equals("user_change_info")) {
            EventBus.getDefault().post(new ContentHolder("event_dr_create_fleet"));
            getView().onBillEnd();
        }
    }

    @Override
    public ShareCallbackView createModel() {
        return new ProfileRelay();
    }

    public final void checkDriverInfo() {
        userInfo = ConfigStore.getObject("user_info", UserInfoBean.class);
        // With no cached user info, nothing is shown and the wallet step is not reached.
        if (userInfo == null) {
            return;
        }
        if (userInfo.getDriver_real_name() == null || userInfo.getDriver_real_name().getIdentity_status() != 2) {
            getView().onBillEmpty();
            return;
        }
        walletHelper.release();
    }

    public void checkFleetStatus() {
        checkDriverInfo();
    }


}
