/*
 * A single BaseView callback that receives a ProvincePlatformConfigBean once it has been fetched
 * successfully.
 */
package app.driver.contract2;

import app.mvp.BaseView;
import com.solmetix.longcheng.bean.ProvincePlatformConfigBean;

public interface ProvincePlatformView extends BaseView {
    void onGetProvincePlatformConfigSuccess(ProvincePlatformConfigBean bean);
}
