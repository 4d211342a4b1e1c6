/*
 * View callback that hands over an order bean keyed by order name.
 */
package app.waybill.contract;

import com.solmetix.logistics.bean.CoOrderBean;

import app.mvp.BaseView;

public interface OrderCallback extends BaseView {
    void onOrderLoaded(String orderName, CoOrderBean noAttr);
}
