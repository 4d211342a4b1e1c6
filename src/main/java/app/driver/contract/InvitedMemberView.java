/*
 * Receives the nested DataBean entries of DrMyFleetInvitedMemberSearchBean as a list, or a
 * separate empty signal.
 */
package app.driver.contract;

import app.mvp.BaseView;
import com.solmetix.logistics.bean.DrMyFleetInvitedMemberSearchBean;

import java.util.List;

public interface InvitedMemberView extends BaseView {
    void showMemberResults(List<DrMyFleetInvitedMemberSearchBean.DataBean> list);

    void showMemberEmpty();
}
