/*
 * Holds a single order_id, a list of order_ids, or both. Nothing here checks which one is filled,
 * and order_id defaults to 0.
 */
package com.solmetix.longcheng.bean;

import java.util.List;

public class DrOrderIdBean {

    public int order_id;
    public List<Integer> order_ids;

    public int getOrder_id() {
        return order_id;
    }

    public void setOrder_id(int order_id) {
        this.order_id = order_id;
    }

    public List<Integer> getOrder_ids() {
        return order_ids;
    }

    public void setOrder_ids(List<Integer> order_ids) {
        this.order_ids = order_ids;
    }
}
