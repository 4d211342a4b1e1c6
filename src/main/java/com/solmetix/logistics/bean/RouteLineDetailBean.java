/*
 * Describes one row of a route detail list, which can be a parent row or a child row, with its
 * name, length, junction icon type and traffic-light count. Every value is a public field with a
 * matching accessor, and nothing is validated.
 */
package com.solmetix.logistics.bean;

public class RouteLineDetailBean {

    /**
     * groupPos, isOpen, isParent and childCount are only stored here. Nothing in the class keeps
     * childCount in step with any real rows or checks that groupPos is in range.
     */
    public int groupPos;
    /**
     * The boolean accessors drop the "get" prefix: isOpen() and isParent() read the fields, and
     * setOpen and setParent write them.
     */
    public boolean isOpen;
    public boolean isParent;
    public int childCount;
    public String name;
    public int length;
    public int iconType;//路口图标类型
    public int trafficLishtCount;

    public int getChildCount() {
        return childCount;
    }

    public int getGroupPos() {
        return groupPos;
    }

    public int getIconType() {
        return iconType;
    }

    public int getLength() {
        return length;
    }

    public String getName() {
        return name;
    }

    public int getTrafficLishtCount() {
        return trafficLishtCount;
    }

    public boolean isOpen() {
        return isOpen;
    }

    public boolean isParent() {
        return isParent;
    }

    public void setChildCount(int childCount) {
        this.childCount = childCount;
    }

    public void setGroupPos(int groupPos) {
        this.groupPos = groupPos;
    }

    public void setIconType(int iconType) {
        this.iconType = iconType;
    }

    public void setLength(int length) {
        this.length = length;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setOpen(boolean open) {
        isOpen = open;
    }

    public void setParent(boolean parent) {
        isParent = parent;
    }

    public void setTrafficLishtCount(int trafficLishtCount) {
        this.trafficLishtCount = trafficLishtCount;
    }
}
