/*
 * Fleet view contract that receives related accounts, fleet data, account switch results and an
 * empty-state signal.
 */
package app.contract;

import com.solmetix.logistics.bean.CoRelatedAccount;
import com.solmetix.logistics.bean.CoSwitchAccountBean;
import com.solmetix.logistics.bean.DrMyFleetBean;

import java.util.List;

import app.mvp.BaseView;

/**
 * 车队
 */
public interface FleetView extends BaseView {

    void showRelatedAccounts(List<CoRelatedAccount> relatedAccounts);

    void showFleet(DrMyFleetBean myFleet);

    /**
     * Carries no data; only the empty state is signalled.
     */
    void showEmpty();

    void showSwitchAccount(CoSwitchAccountBean switchAccount);

}
