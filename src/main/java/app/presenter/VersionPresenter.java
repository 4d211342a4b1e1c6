/*
 * Asks the server for the newest app version, sending the installed version number, and passes the
 * returned version bean to the view. No loading state is shown.
 */
package app.presenter;

import com.solmetix.longcheng.bean.CommonVersionBean;

import app.login.bridge.FeedbackBridge;
import app.mvp.BasePresenter;
import app.net.callback3.MapSubmitCallback;
import app.net.callback3.VersionCallback;

import java.util.HashMap;

public class VersionPresenter extends BasePresenter<VersionCallback, MapSubmitCallback> {
    @Override
    public MapSubmitCallback createModel() {
        return new FeedbackBridge();
    }

    @Override
    public void handleData(String url, Object o) {
        if (url.equals("api/v1/common/version/latest_version")) {
            CommonVersionBean data = (CommonVersionBean) o;
            getView().onVersionLoaded(data);
        }
    }

    public void checkLatestVersion(int appVersionNumber) {
        if (model == null) {
            return;
        }
        HashMap<String, Object> params = new HashMap<String, Object>();
        params.put("app_version_number", appVersionNumber);
        // The platform value is fixed to 0 for every request from this class.
        params.put("platform", 0);
        model.onMapSubmitted("api/v1/common/version/latest_version", params, this);
    }
}
