/*
 * Broad view contract with twenty-three callbacks, fifteen of which take no arguments and act as
 * state signals. The rest carry data: DrWayBillBean, DrAuthVehicleResult, a list of selected ids
 * or an integer count. showWayBillByPosition and setCheckState also take an int position alongside
 * their data, so one entry can be addressed by its index.
 */
package app.driver.contract;

import app.mvp.BaseView;
import com.solmetix.logistics.bean.DrAuthVehicleResult;
import com.solmetix.logistics.bean.DrWayBillBean;

import java.util.List;

public interface DriverWorkView extends BaseView {
    void showDriverOrders();

    void showOrderDetail();

    void showEmptyOrders();

    void showLoadMore();

    void showOrderStatus();

    void showNoOrders();

    void showSelectedIds(List<Integer> ids);

    void showWayBillDetail(DrWayBillBean bean);

    void showWayBillEmpty();

    void showWayBillByPosition(DrWayBillBean bean, int position);

    void showSaveDone();

    void showRemainingCount(int count);

    void showPageCount(int count);

    void showAuthResult(DrAuthVehicleResult bean);

    void showAuthPending();

    void showAuthFailed();

    void setCheckState(int position, boolean checked);

    void showCancelDone();

    void showCancelFailed();

    void showRefreshDone();

    void showAuthEmpty();

    void hideAuthDialog();

    void showWayBillSummary(DrWayBillBean bean);
}
