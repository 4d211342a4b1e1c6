/*
 * Lists drivers already invited and deletes invites through an IndexedMapRelay model. Listing
 * passes the page number straight to onIndexResult instead of a map, while deletion sends
 * invite_id in a map through onIndexedMapResult. handleData shows the data list or calls
 * onInvitedEmpty after a deletion.
 */
package app.driver.presenter3;

import com.solmetix.longcheng.bean.DrMyFleetInvitedBean;

import app.driver.contract2.FleetInvitedView;
import app.driver.contract2.IndexMapView;
import app.driver.model.IndexedMapRelay;
import app.mvp.BasePresenter;

import java.util.HashMap;

/**
 * 我的车队-已邀请司机
 */
public class InvitedDriverPresenter extends BasePresenter<FleetInvitedView, IndexMapView> {


    /**
     * 删除邀请
     */
    public void deleteInvite(int inviteId) {
        // Deletion starts loading before the request; the list call does not.
        startLoading();

        HashMap<String, Object> map = new HashMap<>();
        map.put("invite_id", inviteId);
        model.onIndexedMapResult("api/v1/driver/invite/delete_invite", map,this);
    }


    @Override
    public IndexMapView createModel() {
        return new IndexedMapRelay();
    }

    /**
     * 查询已邀请司机列表
     */
    public void loadInvitedDrivers(int page) {
        if (model == null) {
            return;
        }
        model.onIndexResult("api/v1/driver/invite/show_driver_list", page, this);
    }

    @Override
    public void handleData(String tag, Object object) {
        if (tag.equals("api/v1/driver/invite/show_driver_list")) {
            DrMyFleetInvitedBean myFleetInvitedBean = (DrMyFleetInvitedBean) object;
            // Only a non-null bean reaches the view, and its data list is passed without a further
            // check.
            if (myFleetInvitedBean != null) {
                getView().onInvitedLoaded(myFleetInvitedBean.getData());
            }
        }else if (tag.equals("api/v1/driver/invite/delete_invite")) {
            getView().onInvitedEmpty();
        }
    }
}
