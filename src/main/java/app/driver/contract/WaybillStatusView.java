/*
 * Defines two list hooks that deliver pending and finished DrWayBillBean lists through separate
 * calls.
 */
package app.driver.contract;

import app.mvp.BaseView;

import com.solmetix.logistics.bean.DrWayBillBean;

import java.util.List;

public interface WaybillStatusView extends BaseView {

    void showPendingWaybills(List<DrWayBillBean> data);

    void showFinishedWaybills(List<DrWayBillBean> data);

}
