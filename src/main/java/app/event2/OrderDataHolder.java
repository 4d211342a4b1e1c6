/*
 * Wraps one CoOrderBean.DataBean, stored in the field orderData and returned by its getter.
 */
package app.event2;

import com.solmetix.longcheng.bean.CoOrderBean;

public class OrderDataHolder {

    public CoOrderBean.DataBean orderData;

    public OrderDataHolder(CoOrderBean.DataBean order) {
        this.orderData = order;
    }

    public CoOrderBean.DataBean getOrderData() {
        return orderData;
    }

}
