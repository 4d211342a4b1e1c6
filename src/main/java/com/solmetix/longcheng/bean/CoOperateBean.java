/*
 * Pairs an integer operation code with a display title, both public and read or written directly
 * by their accessors.
 */
package com.solmetix.longcheng.bean;

public class CoOperateBean {

    public int operateType;

    public String title;

    public int getOperateType() {
        return operateType;
    }

    public String getTitle() {
        return title;
    }

    public void setOperateType(int operateType) {
        this.operateType = operateType;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
