/*
 * Pages through the invites waiting to join a fleet and deletes a captain invite. The list request
 * passes the page number straight to relayPage. onResult shows the list only when both the reply
 * and its data are present. A delete reply posts the fleet add-driver refresh event and shows the
 * empty state.
 */
package app.driver.presenter;

import com.solmetix.logistics.bean.DrMyFleetWaitJoinBean;

import app.api.relay.HelpRouter;
import app.driver.contract.PageApi;
import app.driver.contract.WaitJoinView;
import app.event.CodeHolder;
import com.solmetix.logistics.base.BasePresenter;
import org.greenrobot.eventbus.EventBus;

import java.util.HashMap;

public class WaitJoinPresenter extends BasePresenter<WaitJoinView, PageApi> {

    @Override
    public PageApi createModel() {
        return new HelpRouter();
    }

    public void loadWaitList(int page) {
        if (model == null) {
            return;
        }
        // No loading indicator is shown for list pages; only the delete shows one.
        model.relayPage("api/v1/driver/invite/show_wait_list", page, this);
    }

    public void deleteCaptain(int keyword, int inviteId) {
        if (model == null) {
            return;
        }
        showLoading();
        HashMap<String, Object> params = new HashMap<>();
        // keyword and invite_id are sent as given; the reply handler does not look at keyword.
        params.put("keyword", keyword);
        params.put("invite_id", inviteId);
        model.postPageForm("api/v1/driver/invite/delete_captain", params, this);
    }

    @Override
    public void onResult(String url, Object data) {
        if (url.equals("api/v1/driver/invite/show_wait_list")) {
            DrMyFleetWaitJoinBean drMyFleetWaitJoinBean = (DrMyFleetWaitJoinBean) data;
            if (drMyFleetWaitJoinBean != null && drMyFleetWaitJoinBean.getData() != null) {
                getView().showWaitJoinList(drMyFleetWaitJoinBean.getData());
            }
        } else if (url.equals("api/v1/driver/invite/delete_captain")) {
            // The refresh event is posted before the view update, and the reply data is not read.
            EventBus.getDefault().post(new CodeHolder("event_refresh_dr_my_fleet_add_driver"));
            getView().showWaitJoinEmpty();
        }
    }
}
