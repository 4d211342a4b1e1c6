/*
 * Holds one text description per step in a serializable bean, with a single getter and setter.
 */
package com.solmetix.logistics.bean;

import java.io.Serializable;

/** One step of a route guide. */
public class RouteGuideSegment implements Serializable {

    private String description;

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

}
