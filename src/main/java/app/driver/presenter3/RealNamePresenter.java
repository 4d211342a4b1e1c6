/*
 * Submits a real-name identity record through the EnvironmentSwitchRelay model and reports when it
 * is done. submitRealName starts loading and sends the fields under common_auth_real_name. When
 * that reply comes back, handleData hides loading, posts event_authentication on the default
 * EventBus and calls onRefreshDone.
 */
package app.driver.presenter3;

import org.greenrobot.eventbus.EventBus;
import java.util.HashMap;

import app.driver.contract2.MapSaveView;
import app.driver.contract2.RefreshDoneView;
import app.driver.model.EnvironmentSwitchRelay;
import app.event2.ContentHolder;
import app.mvp.BasePresenter;

public class RealNamePresenter extends BasePresenter<RefreshDoneView, MapSaveView> {

    @Override
    public void handleData(String action, Object data) {
        // The action must not be null here, because calling equals on null throws
        // NullPointerException. Replies with any other action are ignored.
        if (action.equals("common_auth_real_name")) {
            hideLoading();
            EventBus.getDefault().post(new ContentHolder("event_authentication"));
            getView().onRefreshDone();
        }
    }

    @Override
    public MapSaveView createModel() {
        return new EnvironmentSwitchRelay();
    }

    public void submitRealName(String identity_number,
                               String identity_name,
                               String identity_address,
                               String identity_face_url,
                               String identity_back_url,
                               String identity_begin_time,
                               String identity_end_time) {
        startLoading();
        HashMap<String, Object> map = new HashMap<>();
        // Each argument is put as given, so null or empty strings are sent unchanged.
        map.put("identity_number", identity_number);
        map.put("identity_name", identity_name);
        map.put("identity_address", identity_address);
        map.put("identity_face_url", identity_face_url);
        map.put("identity_back_url", identity_back_url);
        map.put("identity_begin_time", identity_begin_time);
        map.put("identity_end_time", identity_end_time);
        // identity_status is always sent as 2, whatever the other fields hold.
        map.put("identity_status", 2);
        model.onSaveMapResult("common_auth_real_name", map, this);
    }
}
