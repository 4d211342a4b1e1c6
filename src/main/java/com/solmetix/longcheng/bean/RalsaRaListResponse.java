/*
 * Wraps a list of RalsaRaBean rows that stays null until set, in the same shape as
 * OilChargeResponse.
 */
package com.solmetix.longcheng.bean;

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
