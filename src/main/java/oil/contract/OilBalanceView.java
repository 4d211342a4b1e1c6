/*
 * Callback through which a presenter hands a loaded fuel balance to the screen.
 */
package oil.contract;

import com.solmetix.logistics.bean.OilBalanceBean;

import app.mvp.BaseView;

public interface OilBalanceView extends BaseView {
    void onBalanceLoaded(OilBalanceBean bean);
}
