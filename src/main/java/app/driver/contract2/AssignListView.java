/*
 * BaseView callbacks that deliver a list of DrAssignBean items, plus a separate argument-less
 * callback for the empty case.
 */
package app.driver.contract2;

import app.mvp.BaseView;
import com.solmetix.longcheng.bean.DrAssignBean;

import java.util.List;

public interface AssignListView extends BaseView {
    void onAssignsLoaded(List<DrAssignBean> assigns);

    void onAssignEmpty();
}
