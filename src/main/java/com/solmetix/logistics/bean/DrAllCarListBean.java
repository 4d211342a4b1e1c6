/*
 * Wraps one page of vehicle records: a data list of DrAllCarBean plus total and per_page values,
 * each behind a getter and setter.
 */
package com.solmetix.logistics.bean;

import java.util.List;

/**
 * desc   : 所有车辆
 */

public class DrAllCarListBean {

    /**
     * total and per_page are strings, so work such as counting pages needs them parsed to numbers
     * first, and either may be null if never set.
     */
    public String total;
    public String per_page;
    public List<DrAllCarBean> data;

    public List<DrAllCarBean> getData() {
        return data;
    }

    public String getPer_page() {
        return per_page;
    }

    public String getTotal() {
        return total;
    }

    /**
     * Stores the list reference it is given, not a copy, so later changes to that list show
     * through getData.
     */
    public void setData(List<DrAllCarBean> data) {
        this.data = data;
    }

    public void setPer_page(String per_page) {
        this.per_page = per_page;
    }

    public void setTotal(String total) {
        this.total = total;
    }


}
