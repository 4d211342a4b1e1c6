/*
 * Searches the members a fleet can invite and sends an invite to one driver. The search goes
 * through postCarForm with page and keyword, and the invite goes through postTruckForm. onResult
 * routes each reply by endpoint to the view.
 */
package app.driver.presenter;

import com.solmetix.logistics.bean.DrMyFleetInvitedMemberSearchBean;

import app.api.relay.FeedRouter;
import app.driver.contract.CarPostApi;
import app.driver.contract.InvitedMemberView;
import com.solmetix.logistics.base.BasePresenter;

import java.util.HashMap;

public class InvitePresenter extends BasePresenter<InvitedMemberView, CarPostApi> {
    @Override
    public CarPostApi createModel() {
        return new FeedRouter();
    }

    public void loadInviteList(int page, String keyword) {
        if (model == null) {
            return;
        }

        // No loading indicator is shown for list pages, unlike createInvite.
        HashMap<String, Object> params = new HashMap<>();
        params.put("page", page);
        // keyword is put as given, even when null or empty.
        params.put("keyword", keyword);
        model.postCarForm("api/v1/driver/invite/show_invite_list", params, this);
    }

    public void createInvite(int driverId) {
        if (model == null) {
            return;
        }

        showLoading();

        HashMap<String, Object> params = new HashMap<>();
        params.put("driver_id", driverId);
        model.postTruckForm("api/v1/driver/invite/create_invite", params, this);
    }

    @Override
    public void onResult(String url, Object data) {
        if (url.equals("api/v1/driver/invite/show_invite_list")) {
            DrMyFleetInvitedMemberSearchBean drMyFleetInvitedMemberSearchBean = (DrMyFleetInvitedMemberSearchBean) data;
            if (drMyFleetInvitedMemberSearchBean != null) {
                // Only the bean's data list reaches the view; a null reply leaves the view
                // unchanged.
                getView().showMemberResults(drMyFleetInvitedMemberSearchBean.getData());
            }
        } else if (url.equals("api/v1/driver/invite/create_invite")) {
            // The create reply's data is not read; any reply for this endpoint just shows the
            // empty state.
            getView().showMemberEmpty();
        }

    }
}
