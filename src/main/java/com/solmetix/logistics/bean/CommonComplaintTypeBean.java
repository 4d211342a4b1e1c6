/*
 * Pairs a complaint type's int id with its display name in a Serializable bean; the id is 0 and
 * the name null until set.
 */
package com.solmetix.logistics.bean;

import java.io.Serializable;

/** One complaint type. */
public class CommonComplaintTypeBean implements Serializable {

    private int complaint_type_id;
    private String name;

    public int getComplaint_type_id() {
        return complaint_type_id;
    }

    public void setComplaint_type_id(int complaint_type_id) {
        this.complaint_type_id = complaint_type_id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

}
