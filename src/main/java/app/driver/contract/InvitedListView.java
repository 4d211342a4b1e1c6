/*
 * Receives the nested DataBean entries of DrMyFleetInvitedBean as a list, or an empty signal.
 */
package app.driver.contract;

import app.mvp.BaseView;
import com.solmetix.logistics.bean.DrMyFleetInvitedBean;

import java.util.List;

public interface InvitedListView extends BaseView {
    void showInvitedList(List<DrMyFleetInvitedBean.DataBean> list);

    void showInvitedEmpty();
}
