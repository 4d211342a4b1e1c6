/*
 * Loads the driver's home-screen money info and changes whether the driver accepts orders. Both
 * requests go through the model made in createModel, with this presenter as the callback.
 * onSuccess then routes each reply by the same action string the request used.
 */
package app.driver.presenter;

import app.driver.relay.NotifyModel;
import app.driver.contract.NotifyApi;
import app.driver.contract.WalletBalanceView;
import app.event.CodeHolder;
import com.solmetix.logistics.base.BasePresenter;
import com.solmetix.logistics.bean.UserMoneyInfoBean;

import org.greenrobot.eventbus.EventBus;

import java.util.HashMap;

public class MyHomePresenter extends BasePresenter<WalletBalanceView, NotifyApi> {
    @Override
    public void onSuccess(String action, Object data) {
        // Each case string must match the action passed to the model exactly; any other action is
        // ignored.
        switch (action) {
            case "api/v1/driver/driver/show_my_home":
                UserMoneyInfoBean moneyInfoBean = (UserMoneyInfoBean) data;
                if (moneyInfoBean != null) {
                    getView().showUserMoney(moneyInfoBean);
                }
                break;
            case "user_change_info":
                // A successful status change is not shown on the view; it is posted on the default
                // EventBus as event_change_user_info for subscribers.
                EventBus.getDefault().post(new CodeHolder("event_change_user_info"));
                break;
        }
    }

    public void loadHomeInfo() {
        model.relayNotify("api/v1/driver/driver/show_my_home", this);
    }

    //更改接单状态
    public void setAcceptStatus(boolean isAccept){
        // Returning before showLoading means no loading state is started when there is no model.
        if (model == null)return;
        showLoading();
        HashMap<String, Object> hashMap = new HashMap<>();
        // true is sent as accept_status 1 and false as 0.
        if (isAccept){
            hashMap.put("accept_status", 1);
        }else {
            hashMap.put("accept_status", 0);
        }
        model.postNotifyForm("user_change_info", hashMap, this);
    }

    @Override
    public NotifyApi createModel() {
        return new NotifyModel();
    }
}
