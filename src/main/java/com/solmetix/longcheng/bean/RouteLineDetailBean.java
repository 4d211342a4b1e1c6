/*
 * Row model with public fields for a name, length, icon type, traffic light count, group position,
 * child count, open state and parent flag. Nothing here keeps those fields consistent with each
 * other, so whoever fills a row must set them together.
 */
package com.solmetix.longcheng.bean;

public class RouteLineDetailBean {

    public int groupPos;
    public int childCount;
    public int iconType;
    public String name;
    public int length;
    public boolean isOpen;
    public boolean isParent;
    public int trafficLishtCount;

    public int getTrafficLishtCount() {
        return trafficLishtCount;
    }

    public void setTrafficLishtCount(int trafficLishtCount) {
        this.trafficLishtCount = trafficLishtCount;
    }

    public int getIconType() {
        return iconType;
    }

    public void setIconType(int iconType) {
        this.iconType = iconType;
    }

    public String getName() {
        return name;
    }

    /**
     * The boolean accessors follow the bean convention, so bean tools see properties named parent
     * and open while the fields are isParent and isOpen.
     */
    public boolean isParent() {
        return isParent;
    }

    public void setParent(boolean parent) {
        isParent = parent;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getLength() {
        return length;
    }

    public void setLength(int length) {
        this.length = length;
    }

    public boolean isOpen() {
        return isOpen;
    }

    public void setOpen(boolean open) {
        isOpen = open;
    }

    public int getChildCount() {
        return childCount;
    }

    public void setChildCount(int childCount) {
        this.childCount = childCount;
    }

    public int getGroupPos() {
        return groupPos;
    }

    public void setGroupPos(int groupPos) {
        this.groupPos = groupPos;
    }
}
