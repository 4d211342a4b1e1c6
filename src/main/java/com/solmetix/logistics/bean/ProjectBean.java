/*
 * Holds one project id and name, plus a select flag, in a serializable bean.
 */
package com.solmetix.logistics.bean;

import java.io.Serializable;

/** One project of a company; select is client-side. */
public class ProjectBean implements Serializable {

    private int project_id;
    private String project_name;
    /**
     * select starts false and is not tied to the other fields, so nothing here stops several
     * projects from being selected at once.
     */
    private boolean select;

    public int getProject_id() {
        return project_id;
    }

    public void setProject_id(int project_id) {
        this.project_id = project_id;
    }

    public String getProject_name() {
        return project_name;
    }

    public void setProject_name(String project_name) {
        this.project_name = project_name;
    }

    public boolean isSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }

}
