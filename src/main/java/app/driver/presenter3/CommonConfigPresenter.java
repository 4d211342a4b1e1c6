/*
 * Fetches the common configuration dictionary through a NoArgSignalRelay model, caches it in
 * ConfigStore under "common_config" and passes it to the view with its tag.
 */
package app.driver.presenter3;

import com.solmetix.logistics.bean.CommonConfigBean;

import app.driver.model.NoArgSignalRelay;
import app.mvp.BasePresenter;
import app.net.callback3.ConfigCallback;
import app.net.callback3.ConfirmRequestCallback;
import app.util2.ConfigStore;

/**
 * 数据字典
 */
public class CommonConfigPresenter extends BasePresenter<ConfigCallback, ConfirmRequestCallback> {

    @Override
    public void handleData(String tag, Object object) {
        // Only the config tag is handled; a null bean is neither cached nor shown.
        if (tag.equals("/api/v1/common/config")) {
            final CommonConfigBean commonConfigBean = (CommonConfigBean) object;
            if (commonConfigBean != null) {
                ConfigStore.putObject("common_config", commonConfigBean);
                (getView()).onConfigLoaded(tag, commonConfigBean);
            }
        }
    }

    @Override
    public ConfirmRequestCallback createModel() {
        return new NoArgSignalRelay();
    }

    /**
     * 获取数据字典
     */
    public void loadCommonConfig() {
        // With no model created yet, loadCommonConfig returns and sends no request.
        if (model == null) {
            return;
        }
        model.onConfirmed("/api/v1/common/config", this);
    }
}
