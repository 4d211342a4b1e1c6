/*
 * Three view hooks named for submitted, updated and cancelled orders, each passing the order id
 * and an order bean.
 */
package app.waybill.contract;

import com.solmetix.logistics.bean.CoOrderBean;

import app.mvp.BaseView;

public interface OrderBatchCallback extends BaseView {
    void onOrderSubmitted(String coOrderId, CoOrderBean noAttr);

    void onOrderUpdated(String coOrderId, CoOrderBean noAttr);

    void onOrderCancelled(String coOrderId, CoOrderBean noAttr);
}
