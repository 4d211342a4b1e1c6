/*
 * BaseView callbacks that deliver search results as DrMyFleetInvitedMemberSearchBean.DataBean
 * items, or call a separate argument-less empty callback.
 */
package app.driver.contract2;

import app.mvp.BaseView;
import com.solmetix.logistics.bean.DrMyFleetInvitedMemberSearchBean;

import java.util.List;

public interface FleetInvitedSearchView extends BaseView {
    void onSearchResults(List<DrMyFleetInvitedMemberSearchBean.DataBean> searchBeans);

    void onSearchEmpty();
}
