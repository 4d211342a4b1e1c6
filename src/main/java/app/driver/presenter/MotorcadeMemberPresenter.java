/*
 * Lists fleet members by role and page, removes a driver from the fleet, and deletes an invite.
 * Each action is a form post to its own endpoint. onResult routes the replies by endpoint: the
 * member list goes to the view as a bean, while both removal replies show the empty state.
 */
package app.driver.presenter;

import android.text.TextUtils;

import com.solmetix.logistics.bean.DrMyFleetMemberBean;

import app.api.relay.GalleryRouter;
import app.driver.contract.AccountApi;
import app.driver.contract.MemberView;
import com.solmetix.logistics.base.BasePresenter;

import java.util.HashMap;

public class MotorcadeMemberPresenter extends BasePresenter<MemberView, AccountApi> {
    @Override
    public AccountApi createModel() {
        return new GalleryRouter();
    }

    public void loadMemberList(int userRole, int page, String keyword) {
        if (model == null) {
            return;
        }

        HashMap<String, Object> params = new HashMap<>();
        // userRole is sent under the key type.
        params.put("type", userRole);
        params.put("page", page);
        // The keyword key is left out altogether when the search text is null or empty, rather
        // than being sent blank.
        if (!TextUtils.isEmpty(keyword)) {
            params.put("keyword", keyword);
        }
        model.postLoginForm("api/v1/driver/motorcade/show_member_list", params, this);
    }

    public void removeMotorcade(int id) {
        showLoading();

        HashMap<String, Object> params = new HashMap<>();
        params.put("driver_id", id);
        // The member's id goes out as driver_id; the reply carries nothing the view reads.
        model.postResetForm("api/v1/driver/motorcade/remove_motorcade", params, this);
    }

    public void deleteInvite(int inviteId) {
        showLoading();

        HashMap<String, Object> params = new HashMap<>();
        params.put("invite_id", inviteId);
        model.postRegisterForm("api/v1/driver/invite/delete_invite", params, this);
    }

    @Override
    public void onResult(String url, Object data) {
        if (url.equals("api/v1/driver/motorcade/show_member_list")) {
            DrMyFleetMemberBean drMyFleetMemberBean = (DrMyFleetMemberBean) data;
            if (drMyFleetMemberBean != null) {
                getView().showMemberInfo(drMyFleetMemberBean);
            }
        } else if (url.equals("api/v1/driver/motorcade/remove_motorcade")) {
            // Remove and delete-invite replies both end in showMemberListEmpty, and their data is
            // ignored.
            getView().showMemberListEmpty();
        } else if (url.equals("api/v1/driver/invite/delete_invite")) {
            getView().showMemberListEmpty();
        }
    }
}
