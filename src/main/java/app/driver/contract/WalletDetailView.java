/*
 * Wallet detail view contract that delivers driver vehicle information and wallet information as
 * two separate beans, through independent callbacks.
 */
package app.driver.contract;

import app.mvp.BaseView;
import com.solmetix.logistics.bean.CommonWalletInfoBean;
import com.solmetix.logistics.bean.DrDriverVehicleInfoBean;

public interface WalletDetailView extends BaseView {

    void showVehicleInfo(DrDriverVehicleInfoBean bean);
    void showWalletDetail(CommonWalletInfoBean bean);

}
