/*
 * Stores one track point as a location String and a long locatetime. Both are set together through
 * the constructor and can be changed later by the setters.
 */
package com.solmetix.longcheng.bean;

public class GDTrackPointBean {

    public String location;
    public long locatetime;

    /**
     * This is the only constructor and it needs both values, so the class has no no-argument
     * constructor.
     */
    public GDTrackPointBean(String location, long locatetime) {
        this.location = location;
        this.locatetime = locatetime;
    }

    public long getLocatetime() {
        return locatetime;
    }

    public void setLocatetime(long locatetime) {
        this.locatetime = locatetime;
    }

    public String getLocation() {
        return location;
    }

    public void setLocation(String location) {
        this.location = location;
    }
}
