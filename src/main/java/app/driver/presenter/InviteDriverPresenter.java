/*
 * Loads a driver's pending invites and deletes one, updating the view when each reply comes back
 * through onResponse. deleteDriver stores the role it sent in inviteRole, and the reply handler
 * branches on that stored value, so it always reflects the most recent delete call.
 */
package app.driver.presenter;

import app.driver.contract.BatchApi;
import app.driver.contract.InviteView;
import app.api.relay.ImportRouter;
import app.event.CodeHolder;
import com.solmetix.logistics.base.BasePresenter;
import org.greenrobot.eventbus.EventBus;

import java.util.HashMap;
import java.util.List;

public class InviteDriverPresenter extends BasePresenter<InviteView, BatchApi> {
    // 最近一次删除请求的 keyword，决定结果回调的处理
    public int inviteRole;

    @Override
    public BatchApi createModel() {
        return new ImportRouter();
    }

    public void loadInviteList() {
        showLoading();
        model.relayBatch("api/v1/driver/invite/show_list", this);
    }

    public void deleteDriver(int role, int inviteId) {
        showLoading();
        // Stored before the request so the reply handler can tell which role it was for;
        // overlapping deletes share this one field.
        this.inviteRole = role;
        HashMap<String, Object> params = new HashMap<>();
        params.put("keyword", role);
        params.put("invite_id", inviteId);
        model.postBatchForm("api/v1/driver/invite/delete_driver", params, this);
    }

    @Override
    public void onResponse(String url, Object data) {
        if (!isViewAttached()) {
            return;
        }
        if (url == null) {
            return;
        }
        // Replies are dropped once the view is detached or the url is null, and loading is
        // dismissed only for the two endpoints matched below.
        if (url.equals("api/v1/driver/invite/show_list")) {
            dismissLoading();
            List inviteBeans = (List) data;
            if (inviteBeans != null) {
                getView().showInvites(inviteBeans);
            }
        } else if (url.equals("api/v1/driver/invite/delete_driver")) {
            dismissLoading();
            // Role 1 posts the agree event and hides the invite loading; any other role shows the
            // empty state instead.
            if (inviteRole == 1) {
                EventBus.getDefault().post(new CodeHolder("event_driver_agree_leader_invite"));
                getView().hideInviteLoading();
            } else {
                getView().showInviteEmpty();
            }

        }
    }

    /**
     * Left empty; this presenter handles its replies in onResponse above.
     */
    @Override
    public void onResult(String url, Object data) {
    }

}
