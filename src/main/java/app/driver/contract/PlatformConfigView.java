/*
 * View contract whose only own method is a success callback carrying a ProvincePlatformConfigBean.
 */
package app.driver.contract;

import app.mvp.BaseView;
import com.solmetix.logistics.bean.ProvincePlatformConfigBean;

public interface PlatformConfigView extends BaseView {
    void onGetProvincePlatformConfigSuccess(ProvincePlatformConfigBean provincePlatformConfigBean);
}
