/*
 * Declares two callbacks with the same tag-plus-CoCommonDriverBean-list signature; only the method
 * name separates selecting from checking.
 */
package api.callback;

import com.solmetix.logistics.bean.CoCommonDriverBean;

import java.util.List;

import app.mvp.BaseView;

public interface DriverSelectView  extends BaseView {

    void onDriversSelected(String tag, List<CoCommonDriverBean> coCommonDriverBeans);

    void onDriversChecked(String tag, List<CoCommonDriverBean> coCommonDriverBeans);

}
