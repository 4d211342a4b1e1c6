/*
 * Groups fuel grades under a type name; the list is held by reference and stays null until set.
 * Unlike its elements, this class is not Serializable.
 */
package com.solmetix.logistics.bean;

import java.util.List;

public class OilTypeBean {

    public List<OilNumberBean> oilNumber;
    public String typeName;

    public List<OilNumberBean> getOilNumber() {
        return oilNumber;
    }

    public String getTypeName() {
        return typeName;
    }

    public void setOilNumber(List<OilNumberBean> oilNumber) {
        this.oilNumber = oilNumber;
    }

    public void setTypeName(String typeName) {
        this.typeName = typeName;
    }

}
