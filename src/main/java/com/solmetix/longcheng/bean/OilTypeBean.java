/*
 * Groups a list of OilNumberBean entries under one typeName. The list is stored and returned as
 * the same reference and stays null until set.
 */
package com.solmetix.longcheng.bean;

import java.util.List;

public class OilTypeBean {
    public String typeName;
    public List<OilNumberBean> oilNumber;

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
