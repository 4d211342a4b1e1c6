/*
 * A single BaseView callback that hands a UserMoneyInfoBean to the view.
 */
package app.driver.contract2;

import app.mvp.BaseView;
import com.solmetix.longcheng.bean.UserMoneyInfoBean;

public interface UserMoneyView extends BaseView {
    void onMoneyLoaded(UserMoneyInfoBean moneyInfoBean);
}
