/*
 * Pairs a function's display name with an int resource id for its icon; the only constructor sets
 * both, and there is no no-argument constructor.
 */
package com.solmetix.logistics.bean;

/** One function of the consignor "mine" page: its name and icon. */
public class CoMainMyFunctionBean {

    private String name;
    private int resourceId;

    public CoMainMyFunctionBean(String name, int resourceId) {
        this.name = name;
        this.resourceId = resourceId;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getResourceId() {
        return resourceId;
    }

    public void setResourceId(int resourceId) {
        this.resourceId = resourceId;
    }

}
