/*
 * Wraps a list of OilChargeBean under data; the list starts null and is returned as stored.
 */
package com.solmetix.logistics.bean;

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
