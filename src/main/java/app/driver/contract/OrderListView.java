/*
 * Callbacks through which a presenter gives the order list screen its counts, its bills in transit
 * and its waybill rows, and tells it how a refresh or a request ended.
 */
package app.driver.contract;

import app.mvp.BaseView;
import app.net.error.ApiError;
import com.solmetix.logistics.bean.DrOrderCountAndListBean;
import com.solmetix.logistics.bean.DrWayBillBean;
import com.solmetix.logistics.bean.DriverBillCountBean;
import com.solmetix.logistics.bean.DriverBillDrivingBean;
import java.util.List;

/** View of the driver's order list: counts, bills in transit and the waybill list. */
public interface OrderListView extends BaseView {

    void onOrderCountAndList(String url, DrOrderCountAndListBean bean);

    void onDriverBillCount(String url, DriverBillCountBean bean);

    void onDriverBillDriving(String url, DriverBillDrivingBean bean);

    void onWaybillList(List<DrWayBillBean> list);

    void onRefreshEmptyList();

    void onRefreshEmpty();

    void onRefreshFail();

    void onRefreshError();

    /**
     * Carries the request URL with the ApiError, just as the count and list callbacks carry their
     * URL with the parsed bean.
     */
    void onRequestError(String url, ApiError error);
}
