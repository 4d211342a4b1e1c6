/*
 * Declares two callbacks. An update delivers a full CoOrderBean, while confirmation delivers a
 * list of order id strings.
 */
package api.callback;

import com.solmetix.logistics.bean.CoOrderBean;

import java.util.List;

import app.mvp.BaseView;

public interface OrderUpdateView  extends BaseView {

    void onOrderUpdated(String tag, CoOrderBean order);

    void onOrderIdsConfirmed(String tag, List<String> orderList);

}
