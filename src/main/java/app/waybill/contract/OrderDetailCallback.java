/*
 * View callback that delivers a single order data bean for an order id.
 */
package app.waybill.contract;

import com.solmetix.logistics.bean.CoOrderBean;

import app.mvp.BaseView;

public interface OrderDetailCallback extends BaseView {
    void onOrderDetail(String coOrderId, CoOrderBean.DataBean data);
}
