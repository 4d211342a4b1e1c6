/*
 * Logs the user out. It posts a pause event, sends the logout request, and then calls the cache
 * manager's clearing routine with the Context given at construction. The logout reply is handed to
 * the pending-list view only while a view is attached.
 */
package app.logistics.track;

import android.content.Context;

import com.solmetix.logistics.manager.UserCacheManager;

import com.solmetix.logistics.base.BasePresenter;
import app.contract.PendingListView;
import app.contract.RefreshRequestApi;
import app.event.CodeHolder;
import app.net.route.RefreshRequestModel;
import org.greenrobot.eventbus.EventBus;

import java.util.List;

/**
 * 退出登录
 */

public class LogoutPresenter extends BasePresenter<PendingListView, RefreshRequestApi> {

    public Context context;

    public LogoutPresenter(Context context) {
        this.context = context;
    }

    @Override
    public void onResponse(String url, Object object) {
        if (getView() == null) return;

        if (url.equals("api/v1/logout")) {
            List items = (List) object;
            getView().showPendingList(items);
        }
    }

    @Override
    public RefreshRequestApi createModel() {
        return new RefreshRequestModel();
    }

    /**
     * 退出登录
     */
    public void logout() {
        if (api == null) return;

        showLoading();

        // The event goes out on the default EventBus before the request, so subscribers receive it
        // whatever the request's outcome.
        EventBus.getDefault().post(new CodeHolder("event_province_platform_pause"));

        api.requestRefresh("api/v1/logout", this);
        // Clearing runs right after the request is queued, without waiting for its reply in
        // onResponse.
        new UserCacheManager().clearAllCacheJPushAndStopTrackService(context);
    }
}
