/*
 * Drives a driver's invite screen. loadInviteList and deleteDriver send requests through the
 * PingRelay model with this presenter as the callback, and onResponse2 routes each reply by its
 * action path to the attached view. deleteDriver stores its action argument in the action field,
 * and the later delete reply reads that field to pick its outcome, so the field only holds the
 * most recent call's value.
 */
package app.driver.presenter3;

import org.greenrobot.eventbus.EventBus;
import java.util.HashMap;
import java.util.List;

import app.driver.contract2.InviteView;
import app.driver.contract2.MapVerifyView;
import app.driver.model.PingRelay;
import app.event2.ContentHolder;
import app.mvp.BasePresenter;

public class InvitePresenter extends BasePresenter<InviteView, MapVerifyView> {
    /**
     * Set by deleteDriver and read when the delete reply arrives. A value of 1 posts the agree
     * event and refreshes the view; any other value reports an empty list.
     */
    public int action;

    @Override
    public void onResponse2(String action, Object data) {
        // A reply that arrives after the view detaches is dropped before hideLoading runs, and so
        // is a reply with no action.
        if (!isViewAttached() || action == null) {
            return;
        }
        if (action.equals("api/v1/driver/invite/show_list")) {
            hideLoading();
            List list = (List) data;
            // A null list hides the loading state but sends nothing to the view.
            if(list != null){
                getView().onInvitesLoaded(list);
            }
        } else if (action.equals("api/v1/driver/invite/delete_driver")) {
            hideLoading();
            if(this.action == 1){
                EventBus.getDefault().post(new ContentHolder("event_driver_agree_leader_invite"));
                getView().onInviteRefreshed();
            }else{
                getView().onInviteEmpty();
            }

        }
    }

    @Override
    public void handleData(String action, Object data) {

    }

    @Override
    public MapVerifyView createModel() {
        return new PingRelay();
    }

    public void loadInviteList() {
        startLoading();
        model.onVerifyResult("api/v1/driver/invite/show_list", this);
    }

    public void deleteDriver(int action, int invite_id) {
        startLoading();
        this.action = action;

        HashMap<String, Object> map = new HashMap<>();
        // The same int is sent as keyword and also decides, through the action field, how the
        // reply is handled.
        map.put("keyword", action);
        map.put("invite_id", invite_id);
        model.onVerifyMapResult("api/v1/driver/invite/delete_driver", map, this);
    }

}
