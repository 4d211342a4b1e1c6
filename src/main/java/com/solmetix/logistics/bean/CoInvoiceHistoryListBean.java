/*
 * Wraps a list of CoInvoiceHistoryBean rows in a single data field, which is null until set.
 */
package com.solmetix.logistics.bean;

import java.util.List;

public class CoInvoiceHistoryListBean {

    public List<CoInvoiceHistoryBean> data;

    public List<CoInvoiceHistoryBean> getData() {
        return data;
    }

    public void setData(List<CoInvoiceHistoryBean> data) {
        this.data = data;
    }
}
