/*
 * Records where an item sits in a list: whether it is a parent, plus its parentPos, childPos and
 * parentInAllPosition. The fields are public and independent, and nothing here checks that
 * childPos is unused for a parent or that positions are in range.
 */
package com.solmetix.longcheng.bean;

public class ItemStatus {
    public boolean isParent;
    public int parentPos;
    public int childPos;
    public int parentInAllPosition;

    public boolean isParent() {
        return isParent;
    }

    public void setParent(boolean parent) {
        isParent = parent;
    }

    public int getParentInAllPosition() {
        return parentInAllPosition;
    }

    public void setParentInAllPosition(int parentInAllPosition) {
        this.parentInAllPosition = parentInAllPosition;
    }

    public int getParentPos() {
        return parentPos;
    }

    public void setParentPos(int parentPos) {
        this.parentPos = parentPos;
    }

    public int getChildPos() {
        return childPos;
    }

    public void setChildPos(int childPos) {
        this.childPos = childPos;
    }
}
