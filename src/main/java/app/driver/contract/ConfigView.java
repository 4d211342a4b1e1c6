/*
 * Receives a CommonConfigBean together with its request URL, or a separate empty signal instead.
 */
package app.driver.contract;

import app.mvp.BaseView;
import com.solmetix.logistics.bean.CommonConfigBean;

public interface ConfigView extends BaseView {
    void showConfig(String url, CommonConfigBean bean);

    void showConfigEmpty();
}
