/*
 * One callback delivering the loaded version bean.
 */
package app.net.callback3;

import app.mvp.BaseView;

import com.solmetix.longcheng.bean.CommonVersionBean;

public interface VersionCallback extends BaseView {
    void onVersionLoaded(CommonVersionBean data);
}
