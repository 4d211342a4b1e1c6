/*
 * Model contract that posts the same CoOrderBean.DataBean in three ways, as a waybill, as a
 * vehicle waybill or as a waybill record. Each post reports through the ResultCallback.
 */
package app.ui.callback;

import app.mvp.Unsubscribable;
import app.net.callback4.ResultCallback;
import com.solmetix.longcheng.bean.CoOrderBean;

/** Model that creates waybills. */
public interface CreateWaybillModel extends Unsubscribable {

    void postWaybill(String url, CoOrderBean.DataBean bean, ResultCallback callback);

    void postVehicleWaybill(String url, CoOrderBean.DataBean bean, ResultCallback callback);

    void postWaybillRecord(String url, CoOrderBean.DataBean bean, ResultCallback callback);
}
