/*
 * BaseView callbacks that deliver DrMyFleetInvitedBean.DataBean items, with a separate
 * argument-less callback for the empty case.
 */
package app.driver.contract2;

import app.mvp.BaseView;
import com.solmetix.longcheng.bean.DrMyFleetInvitedBean;

import java.util.List;

public interface FleetInvitedView extends BaseView {
    void onInvitedLoaded(List<DrMyFleetInvitedBean.DataBean> invitedBeans);

    void onInvitedEmpty();
}
