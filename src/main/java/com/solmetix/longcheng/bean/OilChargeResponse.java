/*
 * Wraps a list of OilChargeBean records. data stays null until it is set, and the getter hands
 * back that same list.
 */
package com.solmetix.longcheng.bean;

import java.util.List;

public class OilChargeResponse {
    public List<OilChargeBean> data;

    public List<OilChargeBean> getData() {
        return data;
    }

    public void setData(List<OilChargeBean> data) {
        this.data = data;
    }
}
