/*
 * Manages a driver's list of fleet invitations. loadDriverInvites requests one page of invites and
 * deleteInvite removes one invite by id, both through the EventRouter model. onResponse tells the
 * two replies apart by their request path, then either passes the page's items to the view or
 * reports the deletion.
 */
package app.driver.presenter;

import app.api.relay.EventRouter;
import app.driver.contract.InvitedListView;
import app.driver.contract.PagedApi;

import com.solmetix.logistics.bean.DrMyFleetInvitedBean;

import com.solmetix.logistics.base.BasePresenter;

import java.util.HashMap;
import java.util.Map;

public class FleetInvitePresenter extends BasePresenter<InvitedListView, PagedApi> {

    @Override
    public void onResponse(String tag, Object data) {
        String find = "api/v1/driver/invite/show_driver_list";
        String delete = "api/v1/driver/invite/delete_invite";
        if (tag.equals(find)) {
            DrMyFleetInvitedBean bean = (DrMyFleetInvitedBean) data;
            if (bean != null) {
                // Only the bean's inner data list reaches the view; a null bean is ignored.
                getView().showInvitedList(bean.getData());
            }
        } else if (tag.equals(delete)) {
            // The deletion reply's data is not read; the view is simply told through
            // showInvitedEmpty.
            getView().showInvitedEmpty();
        }
    }

    @Override
    public PagedApi createModel() {
        return new EventRouter();
    }


    /**
     * 删除邀请
     *
     * @param id id
     */
    public void deleteInvite(int id) {
        showLoading();
        HashMap<String, Object> map = new HashMap<>();
        map.put("invite_id", id);
        api.postListRequest("api/v1/driver/invite/delete_invite", map, this);
    }


    /**
     * 邀请列表
     *
     * @param page 页码
     */
    public void loadDriverInvites(int page) {
        if (api == null) return;
        // The page number goes straight to postPagedRequest; no page state is kept in this
        // presenter.
        api.postPagedRequest("api/v1/driver/invite/show_driver_list", page, this);
    }

}
