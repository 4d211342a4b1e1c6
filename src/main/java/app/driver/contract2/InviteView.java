/*
 * BaseView callbacks that deliver DrInviteBean lists, plus separate argument-less refreshed and
 * empty signals.
 */
package app.driver.contract2;

import app.mvp.BaseView;
import com.solmetix.logistics.bean.DrInviteBean;

import java.util.List;

public interface InviteView extends BaseView {
    void onInvitesLoaded(List<DrInviteBean> invites);

    void onInviteRefreshed();

    void onInviteEmpty();
}
