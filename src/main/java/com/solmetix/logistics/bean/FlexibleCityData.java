/*
 * A node between FlexibleProvinceData and FlexibleAreaData: it holds an area_name and a child list
 * that starts null, so code walking the tree must check before iterating.
 */
package com.solmetix.logistics.bean;

import java.util.List;

public class FlexibleCityData {

    public String area_name;
    public List<FlexibleAreaData> child;

    public String getArea_name() {
        return area_name;
    }

    public List<FlexibleAreaData> getChild() {
        return child;
    }

    public void setArea_name(String area_name) {
        this.area_name = area_name;
    }

    public void setChild(List<FlexibleAreaData> child) {
        this.child = child;
    }
}
