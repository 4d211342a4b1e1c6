/*
 * Logs the user out and clears local state in one call, then gives the server's reply to the view.
 * The constructor's context is kept for the local cache cleanup.
 */
package app.presenter;

import android.content.Context;

import com.solmetix.longcheng.manager.UserCacheManager;

import app.event2.ContentHolder;
import app.login.bridge.CompanyBridge;
import app.mvp.BasePresenter;
import app.net.callback3.ListResultCallback;
import app.net.callback3.StringRequestCallback;
import org.greenrobot.eventbus.EventBus;

import java.util.List;

public class LogoutPresenter extends BasePresenter<ListResultCallback, StringRequestCallback> {
    /**
     * Set once in the constructor and held for the presenter's lifetime.
     */
    public Context context;

    public LogoutPresenter(Context context) {
        this.context = context;
    }

    @Override
    public StringRequestCallback createModel() {
        return new CompanyBridge();
    }

    @Override
    public void handleData(String url, Object o) {
        if (getView() != null) {
            if (url.equals("api/v1/logout")) {
                List<String> data = (List<String>) o;
                getView().onListLoaded(data);
            }
        }
    }

    public void logout() {
        if (model == null) {
            return;
        }
        startLoading();
        // The event is posted on the default EventBus before the request is sent, so subscribers
        // react to the logout at once.
        EventBus.getDefault().post(new ContentHolder("event_province_platform_pause"));
        model.onStringResponse("api/v1/logout", this);
        // The cache is cleared right after the request is handed to the model. This step runs
        // whether or not a reply ever reaches handleData.
        new UserCacheManager().clearAllCacheJPushAndStopTrackService(context);
    }


}
