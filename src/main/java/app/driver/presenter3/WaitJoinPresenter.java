/*
 * Lists fleet invitations waiting for a decision and handles one through an IndexedListRelay
 * model. The wait list is requested by page number alone and shown only when both the bean and its
 * data are non-null. Handling an invitation posts a refresh event on the EventBus and then calls
 * onWaitJoinEmpty.
 */
package app.driver.presenter3;

import org.greenrobot.eventbus.EventBus;
import com.solmetix.longcheng.bean.DrMyFleetWaitJoinBean;

import app.driver.contract2.FleetWaitJoinView;
import app.driver.contract2.IndexedMapView;
import app.driver.model.IndexedListRelay;
import app.event2.ContentHolder;
import app.mvp.BasePresenter;

import java.util.HashMap;

/**
 * 我的车队-待加入车队
 */
public class WaitJoinPresenter extends BasePresenter<FleetWaitJoinView, IndexedMapView> {


    /**
     * 处理待加入邀请
     */
    public void deleteCaptain(int deleteInvite,int inviteId) {
        if (model == null) {
            return;
        }
        // Only this action starts loading; loadWaitList does not.
        startLoading();
        HashMap<String, Object> map = new HashMap<>();
        // The deleteInvite argument is sent under the "keyword" key, alongside invite_id.
        map.put("keyword",deleteInvite);
        map.put("invite_id",inviteId);
        model.onListResult("api/v1/driver/invite/delete_captain", map, this);
    }


    @Override
    public IndexedMapView createModel() {
        return new IndexedListRelay();
    }

    public void loadWaitList(int page) {
        if (model == null) {
            return;
        }
        // The page number is passed directly to onIndexedResult instead of being put in a map.
        model.onIndexedResult("api/v1/driver/invite/show_wait_list", page, this);
    }

    @Override
    public void handleData(String tag, Object object) {
        if (tag.equals("api/v1/driver/invite/show_wait_list")) {
            DrMyFleetWaitJoinBean myFleetWaitJoinBean = (DrMyFleetWaitJoinBean) object;
            if (myFleetWaitJoinBean != null && myFleetWaitJoinBean.getData() != null) {
                getView().onWaitJoinLoaded(myFleetWaitJoinBean.getData());
            }
        }else if (tag.equals("api/v1/driver/invite/delete_captain")){
            // The refresh event is posted before the view callback, and neither depends on the
            // response object.
            EventBus.getDefault().post(new ContentHolder("event_refresh_dr_my_fleet_add_driver"));
            getView().onWaitJoinEmpty();
        }
    }
}
