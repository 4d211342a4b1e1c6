/*
 * Scan-to-pay view contract with three callbacks: one for the order being paid, one for the
 * payment result, and one for a list of station beans.
 */
package app.driver.contract;

import app.mvp.BaseView;
import com.solmetix.logistics.bean.DrScanPayResult;
import com.solmetix.logistics.bean.DrScanPayStationBean;
import com.solmetix.logistics.bean.DrScanPayingOrder;

import java.util.List;

public interface ScanPayView extends BaseView {
    void showScanPayingOrder(DrScanPayingOrder bean);

    void showScanPayResult(DrScanPayResult bean);

    void showScanStations(List<DrScanPayStationBean> list);
}
