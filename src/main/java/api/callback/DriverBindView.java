/*
 * Declares a single callback that delivers a string tag with a list of CoCommonDriverBean objects.
 */
package api.callback;

import com.solmetix.logistics.bean.CoCommonDriverBean;

import java.util.List;

import app.mvp.BaseView;

public interface DriverBindView  extends BaseView {

    void onDriversBound(String tag, List<CoCommonDriverBean> coCommonDriverBeans);

}
