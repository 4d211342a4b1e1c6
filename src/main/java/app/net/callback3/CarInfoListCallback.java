/*
 * One callback delivering the loaded car info list bean.
 */
package app.net.callback3;

import app.mvp.BaseView;

import com.solmetix.logistics.bean.ComCarInfoListBean;

public interface CarInfoListCallback extends BaseView {
    void onCarInfoListLoaded(ComCarInfoListBean data);
}
