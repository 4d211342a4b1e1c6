/*
 * Lets a driver search captains by name, page by page, and apply to join one captain's fleet. Both
 * requests go through the OrderInfoApi model with this presenter as the callback. onSuccess routes
 * each reply by the endpoint key that was sent. A captain list reply goes to the view. A finished
 * application posts a CodeHolder carrying the apply key over EventBus, so that listeners can
 * refresh the apply state, and then shows the view's empty state.
 */
package app.driver.presenter;

import com.solmetix.logistics.bean.DrMyFleetDriverApplyBean;

import com.solmetix.logistics.base.BasePresenter;
import app.driver.contract.DriverApplyView;
import app.driver.contract.OrderInfoApi;
import app.driver.relay.OrderInfoModel;
import app.event.CodeHolder;
import org.greenrobot.eventbus.EventBus;

import java.util.HashMap;

public class FleetCaptainPresenter extends BasePresenter<DriverApplyView, OrderInfoApi> {
    @Override
    public OrderInfoApi createModel() {
        return new OrderInfoModel();
    }

    @Override
    public void onSuccess(final String key, Object result) {
        // The key compared here is the same endpoint string passed to the api call, so changing an
        // endpoint means changing both places.
        if (key.equals("api/v1/driver/motorcade/show_captain_list")) {
            //队长名字列表
            DrMyFleetDriverApplyBean drMyFleetDriverApplyBean = (DrMyFleetDriverApplyBean) result;
            if (drMyFleetDriverApplyBean != null) {
                getView().showDriverApplyList(drMyFleetDriverApplyBean.getData());
            }
        } else if (key.equals("api/v1/driver/invite/create_apply")) {
            //申请
            //更新申请状态
            EventBus.getDefault().post(new CodeHolder("api/v1/driver/invite/create_apply"));
            getView().showApplyEmpty();
        }
    }

    public void loadCaptainList(int page, String captainName) {
        // With no model attached the call returns without sending anything.
        if (api == null) {
            return;
        }
        HashMap<String, Object> params = new HashMap<>();
        params.put("page", page);
        // captainName is put in as given, even when null or empty; the vehicle list, by contrast,
        // leaves out an empty keyword.
        params.put("keyword", captainName);
        api.submitOrderInfo("api/v1/driver/motorcade/show_captain_list", params, this);

    }


    //申请加入车队
    public void applyAsCaptain(int steamId) {
        if (api == null) {
            return;
        }
        showLoading();
        HashMap<String, Object> params = new HashMap<>();
        params.put("captain_id", steamId);
        api.queryOrderInfo("api/v1/driver/invite/create_apply", params, this);
    }


}
