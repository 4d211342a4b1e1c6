/*
 * Searches drivers to invite and creates invites through a ListCollectionRelay model. Both methods
 * return early when no model exists. The search result's data list goes to the view, and a created
 * invite triggers onSearchEmpty.
 */
package app.driver.presenter3;

import com.solmetix.logistics.bean.DrMyFleetInvitedMemberSearchBean;

import app.driver.contract2.FleetInvitedSearchView;
import app.driver.contract2.MapPairView;
import app.driver.model.ListCollectionRelay;
import app.mvp.BasePresenter;

import java.util.HashMap;

/**
 * 我的车队-搜索邀请司机
 */
public class InviteMemberPresenter extends BasePresenter<FleetInvitedSearchView, MapPairView> {

    /**
     * 查询邀请列表
     */
    public void loadInviteList(int page,String keyword) {
        if (model == null) {
            return;
        }
        HashMap<String, Object> map = new HashMap<>();
        map.put("page",page);//页码
        // Unlike the other searches here, the keyword is put even when null or empty.
        map.put("keyword",keyword);//搜索关键字
        model.onFirstResult("api/v1/driver/invite/show_invite_list", map, this);
    }

    /**
     * 创建邀请
     * @param id 司机ID
     */
    public void createInvite(int id) {
        if (model == null) {
            return;
        }
        // Only invite creation starts loading; the list query does not.
        startLoading();
        HashMap<String, Object> map = new HashMap<>();
        map.put("driver_id", id);
        model.onSecondPairResult("api/v1/driver/invite/create_invite", map, this);
    }

    @Override
    public MapPairView createModel() {
        return new ListCollectionRelay();
    }

    @Override
    public void handleData(String tag, Object object) {
        if (tag.equals("api/v1/driver/invite/show_invite_list")) {
            DrMyFleetInvitedMemberSearchBean driverListBean = (DrMyFleetInvitedMemberSearchBean) object;
            if (driverListBean != null) {
                // getData() is passed on as is; only the bean itself is checked for null.
                getView().onSearchResults(driverListBean.getData());
            }
        }else if (tag.equals("api/v1/driver/invite/create_invite")) {
            getView().onSearchEmpty();
        }
    }
}
