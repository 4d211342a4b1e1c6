/*
 * View contract with one callback that delivers a UserMoneyInfoBean.
 */
package app.driver.contract;

import app.mvp.BaseView;
import com.solmetix.logistics.bean.UserMoneyInfoBean;

public interface WalletBalanceView extends BaseView {
    void showUserMoney(UserMoneyInfoBean bean);
}
