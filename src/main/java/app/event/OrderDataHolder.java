/*
 * Carries one CoOrderBean.DataBean record, stored by the constructor and returned unchanged by
 * getOrderData.
 */
package app.event;

import com.solmetix.logistics.bean.CoOrderBean;

public class OrderDataHolder {

    public CoOrderBean.DataBean orderData;

    public OrderDataHolder(CoOrderBean.DataBean orderData) {
        this.orderData = orderData;
    }

    public CoOrderBean.DataBean getOrderData() {
        return orderData;
    }

}
