/*
 * Describes one operation entry by an int type code, a title and a flexible flag.
 */
package com.solmetix.logistics.bean;

/**
 * @Description:操作信息
 */

public class CoOperateBean {
    public int operateType;
    public String title;
    public boolean isFlexible;

    public int getOperateType() {
        return operateType;
    }

    public String getTitle() {
        return title;
    }

    /**
     * The boolean accessors follow the bean pattern, so the property is named flexible although
     * the field is isFlexible.
     */
    public boolean isFlexible() {
        return isFlexible;
    }

    public void setFlexible(boolean flexible) {
        isFlexible = flexible;
    }

    public void setOperateType(int operateType) {
        this.operateType = operateType;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
