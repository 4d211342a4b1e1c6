/*
 * Declares two callbacks that deliver driver data in different forms: as a plain list of beans, or
 * as a result wrapper.
 */
package api.callback;

import com.solmetix.logistics.bean.CoCommonDriverBean;
import com.solmetix.logistics.bean.CoCommonDriverResultListBean;

import java.util.List;

import app.mvp.BaseView;

public interface DriverListView  extends BaseView {

    void onDriversLoaded(String tag, List<CoCommonDriverBean> coCommonDriverBeans);

    /**
     * Receives the CoCommonDriverResultListBean wrapper instead of a bare list of drivers.
     */
    void onDriverResultLoaded(String tag, CoCommonDriverResultListBean coCommonDriverResultListBean);

}
