/*
 * View callbacks: one hands over an order bean for an id, and the other a list of ids for a batch
 * update.
 */
package app.waybill.contract;

import com.solmetix.logistics.bean.CoOrderBean;

import app.mvp.BaseView;

import java.util.List;

public interface OrderBillCallback extends BaseView {
    void loadOrderDetail(String coOrderId, CoOrderBean noAttr);
    void batchUpdateOrders(String coOrderId, List<String> ids);
}
