/*
 * The top node of the area tree here: an area_name plus a child list of FlexibleCityData, each
 * holding its own child list, which may be null.
 */
package com.solmetix.logistics.bean;

import java.util.List;

public class FlexibleProvinceData {

    public String area_name;
    public List<FlexibleCityData> child;

    public String getArea_name() {
        return area_name;
    }

    public List<FlexibleCityData> getChild() {
        return child;
    }

    public void setArea_name(String area_name) {
        this.area_name = area_name;
    }

    public void setChild(List<FlexibleCityData> child) {
        this.child = child;
    }
}
