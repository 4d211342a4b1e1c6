/*
 * BaseView callbacks that deliver a DrDriverVehicleInfoBean and, through a separate method, a
 * CommonWalletInfoBean, each arriving independently.
 */
package app.driver.contract2;

import app.mvp.BaseView;
import com.solmetix.logistics.bean.DrDriverVehicleInfoBean;
import com.solmetix.longcheng.bean.CommonWalletInfoBean;

public interface VehicleInfoView extends BaseView {
    void onVehicleInfoLoaded(DrDriverVehicleInfoBean infoBean);

    void onVehicleWalletLoaded(CommonWalletInfoBean walletBean);
}
