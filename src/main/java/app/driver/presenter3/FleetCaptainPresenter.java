/*
 * Backs a screen that lists fleet captains and sends a request to join a captain's fleet.
 * loadCaptainList and applyToCaptain build parameter maps and pass them, with this presenter as
 * callback, to the MapCallbackAdapter model made by createModel. handleData then routes each
 * result by its request path: a captain list goes to the view as its data list, and a successful
 * apply is broadcast on EventBus before the view is told.
 */
package app.driver.presenter3;

import com.solmetix.logistics.bean.DrMyFleetDriverApplyBean;

import app.driver.contract2.DriverApplyView;
import app.driver.contract2.ProfileCallbackView;
import app.driver.model.MapCallbackAdapter;
import app.event2.ContentHolder;
import app.mvp.BasePresenter;
import org.greenrobot.eventbus.EventBus;

import java.util.HashMap;

/**
 * 申请加入车队
 * 获取队长列表
 */
public class FleetCaptainPresenter extends BasePresenter<DriverApplyView, ProfileCallbackView> {
    @Override
    public void handleData(String url, Object result) {
        // Compares with url.equals, so url must be non-null here or a NullPointerException is
        // thrown.
        if (url.equals("api/v1/driver/motorcade/show_captain_list")) {
            DrMyFleetDriverApplyBean drMyFleetDriverApplyBean = (DrMyFleetDriverApplyBean) result;
            // A null result is ignored and the view is not updated for that reply.
            if (drMyFleetDriverApplyBean != null) {
                getView().showDriverApplies(drMyFleetDriverApplyBean.getData());
            }
        } else if (url.equals("api/v1/driver/invite/create_apply")) {
            // 申请成功，发送事件通知
            EventBus.getDefault().post(new ContentHolder("api/v1/driver/invite/create_apply"));
            getView().onApplyEmpty();
        }
    }

    /**
     * 申请加入车队
     */

    public void applyToCaptain(int captain_id) {
        if (model == null) {
            return;
        }
        // Only the apply request starts the loading indicator; loading the captain list does not.
        startLoading();
        HashMap<String, Object> paramMap = new HashMap<>();
        paramMap.put("captain_id", captain_id);
        model.requestAvatar("api/v1/driver/invite/create_apply", paramMap, this);
    }


    @Override
    public ProfileCallbackView createModel() {
        return new MapCallbackAdapter();
    }

    /**
     * 获取队长列表
     */
    public void loadCaptainList(int page, String key) {
        if (model == null) {
            return;
        }
        HashMap<String, Object> paramMap = new HashMap<>();
        paramMap.put("page", page);
        // keyword is put even when key is null or empty, unlike the vehicle list request, which
        // leaves it out.
        paramMap.put("keyword", key);
        model.requestProfile("api/v1/driver/motorcade/show_captain_list", paramMap, this);
    }
}
