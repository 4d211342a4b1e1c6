/*
 * BaseView callbacks that deliver a list of DrMyFleetWaitJoinBean.DataBean entries, or an
 * argument-less signal for the empty case.
 */
package app.driver.contract2;

import app.mvp.BaseView;
import com.solmetix.longcheng.bean.DrMyFleetWaitJoinBean;

import java.util.List;

public interface FleetWaitJoinView extends BaseView {
    void onWaitJoinLoaded(List<DrMyFleetWaitJoinBean.DataBean> waitJoinBeans);

    void onWaitJoinEmpty();
}
