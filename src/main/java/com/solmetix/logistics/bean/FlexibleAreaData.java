/*
 * Holds a single area name in a serializable bean.
 */
package com.solmetix.logistics.bean;

import java.io.Serializable;

/** One area (county) of the flexible-address area tree. */
public class FlexibleAreaData implements Serializable {

    private String area_name;

    /**
     * The no-argument constructor leaves area_name null until setArea_name runs.
     */
    public FlexibleAreaData() {
    }

    public FlexibleAreaData(String area_name) {
        this.area_name = area_name;
    }

    public String getArea_name() {
        return area_name;
    }

    public void setArea_name(String area_name) {
        this.area_name = area_name;
    }

}
