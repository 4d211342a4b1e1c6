/*
 * View callback with two hooks keyed by order id. One gets a single data bean and the other a list
 * of strings.
 */
package app.waybill.contract;

import com.solmetix.logistics.bean.CoOrderBean;

import app.mvp.BaseView;

import java.util.List;

public interface BillOrderDataCallback extends BaseView {

    void onOrderDataLoaded(String coOrderId, CoOrderBean.DataBean data);

    void onOrdersLoaded(String coOrderId, List<String> data);
}
