/*
 * Wraps a list of RalsaRaBean under data; the list is null when not set, so check it before
 * iterating.
 */
package com.solmetix.logistics.bean;

import java.util.List;

public class RalsaRaListResponse {

    public List<RalsaRaBean> data;

    public List<RalsaRaBean> getData() {
        return data;
    }

    public void setData(List<RalsaRaBean> data) {
        this.data = data;
    }
}
