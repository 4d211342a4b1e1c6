/*
 * Declares one callback that delivers a string tag and a refreshed list of CoCommonDriverBean
 * objects.
 */
package api.callback;

import com.solmetix.logistics.bean.CoCommonDriverBean;

import java.util.List;

import app.mvp.BaseView;

public interface DriverRefreshView extends BaseView {


    void onDriverListRefreshed(String tag, List<CoCommonDriverBean> coCommonDriverBeans);

}
