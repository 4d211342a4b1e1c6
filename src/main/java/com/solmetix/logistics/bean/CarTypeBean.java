/*
 * Wraps the vehicle-type search result as a list of DataBean entries that each hold one name; the
 * wrapper itself is not Serializable, but each entry is.
 */
package com.solmetix.logistics.bean;

import java.io.Serializable;
import java.util.List;

/** Result of the vehicle-type search: the matching type names. */
public class CarTypeBean {

    /**
     * Stays null until set, so check for null before iterating.
     */
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public static class DataBean implements Serializable {

        private String name;

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

    }

}
