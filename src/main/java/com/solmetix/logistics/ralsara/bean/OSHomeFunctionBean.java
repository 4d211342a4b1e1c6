/*
 * Holds one entry of the oil-station function grid: its type, its title and whether it is
 * currently checked on screen.
 */
package com.solmetix.logistics.ralsara.bean;

import java.io.Serializable;

/** One function of the oil-station home grid; checked is client-side. */
public class OSHomeFunctionBean implements Serializable {

    /**
     * OsAddStaffActivity sends the type of each checked function as an auth id and matches it
     * against a staff member's oil_auth_id.
     */
    private int type;
    private String title;
    private boolean checked;

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public boolean isChecked() {
        return checked;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }

}
