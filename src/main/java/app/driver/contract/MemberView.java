/*
 * Receives a DrMyFleetMemberBean, or a separate argument-free signal for an empty member list.
 */
package app.driver.contract;

import app.mvp.BaseView;
import com.solmetix.logistics.bean.DrMyFleetMemberBean;

public interface MemberView extends BaseView {
    void showMemberInfo(DrMyFleetMemberBean bean);

    void showMemberListEmpty();
}
