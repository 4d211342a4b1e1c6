/*
 * BaseView callbacks that hand over a configJson string together with a CommonConfigBean, or
 * signal an empty result.
 */
package app.driver.contract2;

import app.mvp.BaseView;
import com.solmetix.logistics.bean.CommonConfigBean;

public interface CommonConfigView extends BaseView {
    void onConfigLoaded(String configJson, CommonConfigBean configBean);

    void onConfigEmpty();
}
