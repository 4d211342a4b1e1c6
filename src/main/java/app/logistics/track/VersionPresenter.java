/*
 * Sends the installed version code to the version service and hands the answer, cast to
 * CommonVersionBean, to the view. Answers for any other URL are ignored.
 */
package app.logistics.track;

import com.solmetix.logistics.bean.CommonVersionBean;

import com.solmetix.logistics.base.BasePresenter;
import app.contract.UpdateFormApi;
import app.contract.VersionView;
import app.net.route.UpdateFormModel;

import java.util.HashMap;

/**
 * Asks the server for the latest app version (GET api/v1/common/version/latest_version).
 */
public class VersionPresenter extends BasePresenter<VersionView, UpdateFormApi> {

    @Override
    public UpdateFormApi createModel() {
        return new UpdateFormModel();
    }

    @Override
    public void onResponse(String url, Object object) {
        if (url.equals("api/v1/common/version/latest_version")) {
            // A null answer reaches the view as null. No check is made here.
            getView().showVersionInfo((CommonVersionBean) object);
        }
    }

    /**
     * No loading indicator is shown; platform is always 0.
     */
    public void checkVersion(int versionCode) {
        if (api == null) return;
        HashMap<String, Object> params = new HashMap<>();
        // The caller's versionCode goes unchanged as an int under app_version_number.
        params.put("app_version_number", versionCode);
        params.put("platform", 0);
        api.requestUpdateForm("api/v1/common/version/latest_version", params, this);
    }
}
