/*
 * View contract extending BaseView that receives either a list of DrAssignBean items or an empty
 * signal.
 */
package app.driver.contract;

import app.mvp.BaseView;
import com.solmetix.logistics.bean.DrAssignBean;

import java.util.List;

public interface AssignView extends BaseView {
    void showAssignList(List<DrAssignBean> list);

    void showAssignEmpty();
}
