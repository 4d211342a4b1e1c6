/*
 * Manages a fleet's member list through a BatchUpdateRelay model: loading a page of members,
 * removing a member and deleting an invite. Each action uses its own model method and endpoint
 * tag, and handleData routes by that tag. A non-null member bean is shown, while either removal or
 * invite deletion ends in onMemberEmpty.
 */
package app.driver.presenter3;

import android.text.TextUtils;

import com.solmetix.logistics.bean.DrMyFleetMemberBean;

import app.driver.contract2.FleetMemberView;
import app.driver.contract2.MapTripleView;
import app.driver.model.BatchUpdateRelay;
import app.mvp.BasePresenter;

import java.util.HashMap;

/**
 * 我的车队-车队成员列表
 */
public class FleetMemberListPresenter extends BasePresenter<FleetMemberView, MapTripleView> {


    /**
     * 移除车队成员
     */
    public void removeMember(int driverId) {
        // Removal and invite deletion call startLoading, while loadMemberList does not.
        startLoading();
        HashMap<String, Object> map = new HashMap<>();
        map.put("driver_id", driverId);
        model.onUpdateResult("api/v1/driver/motorcade/remove_motorcade", map, this);
    }

    /**
     * 删除邀请
     */
    public void deleteInvite(int inviteId) {
        startLoading();

        HashMap<String, Object> map = new HashMap<>();
        map.put("invite_id", inviteId);
        model.onInsertResult("api/v1/driver/invite/delete_invite", map,this);
    }


    @Override
    public MapTripleView createModel() {
        return new BatchUpdateRelay();
    }

    /**
     * @param type 类型
     */
    public void loadMemberList(int type, int page,String keyword) {
        // Returns without a request when the model has not been created.
        if (model == null) {
            return;
        }
        HashMap<String, Object> map = new HashMap<>();
        map.put("type", type);
        map.put("page", page);
        // The keyword key is added only for a non-empty keyword, so a blank search sends just type
        // and page.
        if (!TextUtils.isEmpty(keyword)) {
            map.put("keyword", keyword);
        }
        //查询车队司机列表
        model.onFetchResult("api/v1/driver/motorcade/show_member_list", map, this);
    }

    @Override
    public void handleData(String tag, Object object) {
        if (tag.equals("api/v1/driver/motorcade/show_member_list")) {
            DrMyFleetMemberBean myFleetMemberBean = (DrMyFleetMemberBean) object;
            if (myFleetMemberBean != null) {
                getView().onMemberLoaded(myFleetMemberBean);
            }
        }else if (tag.equals("api/v1/driver/invite/delete_invite")
                || tag.equals("api/v1/driver/motorcade/remove_motorcade")) {
            getView().onMemberEmpty();
        }
    }
}
