/*
 * Drives the driver home screen through two requests to a PermissionRelay model: one loads the
 * money summary, the other switches whether the driver accepts work. Each request is sent with a
 * path string, and handleData matches the result by that same string. The money result goes to the
 * view, while a finished status change is broadcast on the default EventBus instead of being shown
 * here.
 */
package app.driver.presenter3;

import com.solmetix.longcheng.bean.UserMoneyInfoBean;

import app.driver.contract2.MapSendView;
import app.driver.contract2.UserMoneyView;
import app.driver.model.PermissionRelay;
import app.event2.ContentHolder;
import app.mvp.BasePresenter;
import org.greenrobot.eventbus.EventBus;

import java.util.HashMap;

/**
 * 司机首页逻辑处理器
 */

public class DriverHomePresenter extends BasePresenter<UserMoneyView, MapSendView> {

    @Override
    public void handleData(String baseUrl , Object data) {

        switch (baseUrl){
            case "api/v1/driver/driver/show_my_home":
                UserMoneyInfoBean moneyInfo = (UserMoneyInfoBean) data;
                if (moneyInfo != null) {
                    getView().onMoneyLoaded(moneyInfo);
                }
                break;

            case "user_change_info":
                EventBus.getDefault().post(new ContentHolder("event_change_user_info"));
                break;

            default:
                break;
        }

    }

    @Override
    public MapSendView createModel() {
        return new PermissionRelay();
    }


    //----------------公共方法---------------------

    public void changeAcceptStatus(boolean isChecked) {
        if (model == null) {
            return;
        }

        startLoading();

        HashMap<String, Object> paramsMap = new HashMap<>();
        // A checked switch sends 1 and an unchecked one sends 0; turning it off sends
        // accept_status=0.
        if (isChecked) {
            paramsMap.put("accept_status", 1);
        } else {
            paramsMap.put("accept_status", 0);
        }

        model.onSendMapResult("user_change_info", paramsMap, this);
    }

    public void loadDriverHome() {
        model.onSendResult("api/v1/driver/driver/show_my_home", this);
    }
    
}
