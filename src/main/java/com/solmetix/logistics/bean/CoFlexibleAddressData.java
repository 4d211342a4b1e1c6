/*
 * Wraps a page of CoFlexibleAddressBean items in data, with per_page and total both kept as
 * Strings rather than numbers; all three are null until set.
 */
package com.solmetix.logistics.bean;

import java.util.List;

public class CoFlexibleAddressData {
    public String per_page;

    public String getTotal() {
        return total;
    }

    public void setTotal(String total) {
        this.total = total;
    }

    public String total;

    public List<CoFlexibleAddressBean> getData() {
        return data;
    }

    public void setData(List<CoFlexibleAddressBean> data) {
        this.data = data;
    }

    public List<CoFlexibleAddressBean> data;

    public String getPer_page() {
        return per_page;
    }

    public void setPer_page(String per_page) {
        this.per_page = per_page;
    }
}
