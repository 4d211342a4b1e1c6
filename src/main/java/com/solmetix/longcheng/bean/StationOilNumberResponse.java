/*
 * Groups OilNumberBean values into one standalone entry, first, and three lists named gas, diesel
 * and natural, each set and read whole through plain accessors.
 */
package com.solmetix.longcheng.bean;

import java.util.List;

public class StationOilNumberResponse {
    /**
     * No field is initialized, so each stays null until set, and callers must check before
     * iterating a list.
     */
    public OilNumberBean first;
    public List<OilNumberBean> gas;
    public List<OilNumberBean> diesel;
    public List<OilNumberBean> natural;

    public OilNumberBean getFirst() {
        return first;
    }

    public List<OilNumberBean> getGas() {
        return gas;
    }

    public List<OilNumberBean> getDiesel() {
        return diesel;
    }

    public List<OilNumberBean> getNatural() {
        return natural;
    }

    public void setFirst(OilNumberBean first) {
        this.first = first;
    }

    public void setGas(List<OilNumberBean> gas) {
        this.gas = gas;
    }

    public void setDiesel(List<OilNumberBean> diesel) {
        this.diesel = diesel;
    }

    public void setNatural(List<OilNumberBean> natural) {
        this.natural = natural;
    }
}
