/*
 * Callbacks a presenter uses to give the in-transit screen its waybill with a source string and
 * its detail rows with an index, and to report cancel, remind, close and exit results.
 */
package app.driver.contract;

import app.mvp.BaseView;
import com.solmetix.logistics.bean.DrDriverningDetailListBean;
import com.solmetix.logistics.bean.DrWayBillBean;
import java.util.List;

/** View of the driver's in-transit waybill detail screen. */
public interface DrInTransitView extends BaseView {

    void showWayBill(String from, DrWayBillBean bean);

    void showDetailList(List<DrDriverningDetailListBean> list, int index);

    void onCancelOrderSuccess();

    void onRemindSuccess();

    void onClose();

    void onExit();
}
