/*
 * Receives a list of DrInviteBean items, an empty signal, or a separate call to hide its loading
 * state.
 */
package app.driver.contract;

import app.mvp.BaseView;
import com.solmetix.logistics.bean.DrInviteBean;

import java.util.List;

public interface InviteView extends BaseView {
    void showInvites(List<DrInviteBean> list);

    void showInviteEmpty();

    void hideInviteLoading();
}
