/*
 * Pairs a String id with a display name in a serializable bean.
 */
package com.solmetix.logistics.bean;

import java.io.Serializable;

/** One grid choice: its id and its name. */
public class NormalGridBean implements Serializable {

    private String id;
    private String name;

    /**
     * Leaves id and name null until the setters run.
     */
    public NormalGridBean() {
    }

    public NormalGridBean(String id, String name) {
        this.id = id;
        this.name = name;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

}
