/*
 * Submits a driver's identity card details for real-name authentication. On reply it posts an
 * authentication event and tells the view the refresh is done. The key common_auth_real_name is
 * used both to send the request and to match the reply, so the two strings must stay equal.
 */
package app.driver.presenter;

import app.api.relay.HistoryRouter;
import app.driver.contract.RefreshView;
import app.driver.contract.SmsApi;
import app.event.CodeHolder;
import com.solmetix.logistics.base.BasePresenter;
import org.greenrobot.eventbus.EventBus;

import java.util.HashMap;

/**
 * 实名认证
 */
public class RealNameAuthPresenter extends BasePresenter<RefreshView, SmsApi> {
    @Override
    public SmsApi createModel() {
        return new HistoryRouter();
    }

    @Override
    public void onResult(String url, Object data) {
        if (url.equals("common_auth_real_name")) {
            dismissLoading();
            EventBus.getDefault().post(new CodeHolder("event_authentication"));
            getView().onRefreshDone();
        }
    }

    /**
     * Every argument is put as given, null included; no field is checked here.
     */
    public void submitRealName(String number, String name, String address, String faceUrl, String  backUrl, String beginTime, String endTime) {
        showLoading();
        HashMap<String, Object> params = new HashMap<>();
        params.put("identity_number", number);
        params.put("identity_name", name);
        params.put("identity_address", address);
        params.put("identity_face_url", faceUrl);
        params.put("identity_back_url", backUrl);
        params.put("identity_begin_time", beginTime);
        params.put("identity_end_time", endTime);
        // identity_status is always sent as 2.
        params.put("identity_status", 2);
        model.postSmsForm("common_auth_real_name", params, this);
    }
}
