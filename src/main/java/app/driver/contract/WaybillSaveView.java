/*
 * Defines view hooks that report a saved waybill as an id plus its DrWayBillBean, or report an
 * error message.
 */
package app.driver.contract;

import app.mvp.BaseView;

import com.solmetix.logistics.bean.DrWayBillBean;

public interface WaybillSaveView extends BaseView {

    void showWaybillSaved(String id, DrWayBillBean data);

    void showWaybillError(String msg);

}
