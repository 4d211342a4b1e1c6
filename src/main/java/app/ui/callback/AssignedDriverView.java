/*
 * View contract that receives the drivers loaded for assignment, together with the url of that
 * request.
 */
package app.ui.callback;

import app.mvp.BaseView;
import com.solmetix.logistics.bean.CoCommonDriverBean;
import java.util.List;

/** View of the assignable-driver list. */
public interface AssignedDriverView extends BaseView {

    void showDrivers(String url, List<CoCommonDriverBean> drivers);
}
