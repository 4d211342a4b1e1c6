/*
 * View contract with one callback that hands over a DrDriverDetailBean.
 */
package app.driver.contract;

import app.mvp.BaseView;
import com.solmetix.logistics.bean.DrDriverDetailBean;

public interface DriverDetailView extends BaseView {
    void showDriverDetail(DrDriverDetailBean bean);
}
