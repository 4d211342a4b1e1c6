/*
 * One track point: a location string and a long locatetime. The only constructor takes both
 * values, so a point cannot be built with new without supplying them.
 */
package com.solmetix.logistics.bean;

public class GDTrackPointBean {
    public String location;
    public long locatetime;

    public GDTrackPointBean(String location, long locatetime) {
        this.location = location;
        this.locatetime = locatetime;
    }

    public long getLocatetime() {
        return locatetime;
    }

    public String getLocation() {
        return location;
    }

    public void setLocatetime(long locatetime) {
        this.locatetime = locatetime;
    }

    public void setLocation(String location) {
        this.location = location;
    }
}
