/*
 * Holds one server page of refuel records: a total plus the records of that page.
 */
package com.solmetix.logistics.ralsara.bean;

import java.io.Serializable;
import java.util.List;

/** One page of oil-station refuel records. */
public class OSOilRecorderData implements Serializable {

    /**
     * Stored as received; nothing here derives it from the size of data.
     */
    private int total;
    private List<OSOilRecorderBean> data;

    public int getTotal() {
        return total;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    public List<OSOilRecorderBean> getData() {
        return data;
    }

    public void setData(List<OSOilRecorderBean> data) {
        this.data = data;
    }

}
