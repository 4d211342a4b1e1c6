/*
 * Callbacks for the loaded fleet bean, or an empty result.
 */
package app.net.callback3;

import app.mvp.BaseView;

import com.solmetix.longcheng.bean.DrMyFleetBean;

public interface MyFleetCallback extends BaseView {
    void onMyFleetLoaded(DrMyFleetBean data);
    void onMyFleetEmpty();
}
