/*
 * Fetches the shared common configuration. loadCommonConfig sends the request through the
 * ContactRouter model made by createModel, and onResponse caches the returned bean under
 * "common_config" before handing it to the view.
 */
package app.driver.presenter;

import app.api.relay.ContactRouter;
import app.contract.ConfigView;
import app.contract.SendApi;
import app.util.CacheUtil;

import com.solmetix.logistics.bean.CommonConfigBean;

import com.solmetix.logistics.base.BasePresenter;

public class CommonConfigPresenter extends BasePresenter<ConfigView, SendApi> {
    @Override
    public void onResponse(String tag, Object data) {
        // A null bean is neither cached nor shown, so an earlier cached copy under "common_config"
        // is not overwritten.
        if (tag.equals("/api/v1/common/config")) {
            CommonConfigBean bean = (CommonConfigBean) data;
            if (bean != null) {
                CacheUtil.putCacheJson("common_config", bean);
                getView().showConfigItem(tag, bean);
            }
        }
    }

    @Override
    public SendApi createModel() {
        return new ContactRouter();
    }

    public void loadCommonConfig() {
        if (api == null) {
            return;
        }
        api.requestSend("/api/v1/common/config", this);
    }
}
