/*
 * Carries one CoOrderBean.DataBean order, stored by the constructor and returned unchanged by
 * getOrder.
 */
package app.event;

import com.solmetix.logistics.bean.CoOrderBean;

public class OrderHolder {

    public CoOrderBean.DataBean order;

    public OrderHolder(CoOrderBean.DataBean order) {
        this.order = order;
    }

    public CoOrderBean.DataBean getOrder() {
        return order;
    }

}
