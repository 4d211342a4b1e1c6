/*
 * Receives an order bean after each of five status changes, namely paid, received, returned,
 * settled or rejected, each paired with a string.
 */
package app.ui.callback;

import app.mvp.BaseView;
import com.solmetix.longcheng.bean.CoOrderBean;

public interface OrderStatusView extends BaseView {
    void onOrderPaid(String map, CoOrderBean orderBean);

    void onOrderReceived(String map, CoOrderBean orderBean);

    void onOrderReturned(String map, CoOrderBean orderBean);

    void onOrderSettled(String map, CoOrderBean orderBean);

    void onOrderRejected(String map, CoOrderBean orderBean);
}
