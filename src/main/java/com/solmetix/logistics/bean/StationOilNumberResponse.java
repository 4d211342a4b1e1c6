/*
 * Sorts OilNumberBean entries into three lists, named diesel, gas and natural, plus a single first
 * entry. The class only stores references, so any field left unset stays null and callers must
 * check it before iterating.
 */
package com.solmetix.logistics.bean;

import java.util.List;

public class StationOilNumberResponse {
    public List<OilNumberBean> diesel;
    /**
     * first is a separate reference, and nothing here requires it to also appear in any of the
     * three lists.
     */
    public OilNumberBean first;
    public List<OilNumberBean> gas;
    public List<OilNumberBean> natural;

    public List<OilNumberBean> getDiesel() {
        return diesel;
    }

    public OilNumberBean getFirst() {
        return first;
    }

    public List<OilNumberBean> getGas() {
        return gas;
    }

    public List<OilNumberBean> getNatural() {
        return natural;
    }

    public void setDiesel(List<OilNumberBean> diesel) {
        this.diesel = diesel;
    }

    public void setFirst(OilNumberBean first) {
        this.first = first;
    }

    public void setGas(List<OilNumberBean> gas) {
        this.gas = gas;
    }

    public void setNatural(List<OilNumberBean> natural) {
        this.natural = natural;
    }
}
