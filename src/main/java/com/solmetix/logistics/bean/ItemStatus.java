/*
 * Records where one row sits in a two-level list: whether it is a parent, plus index fields whose
 * meaning depends on that flag.
 */
package com.solmetix.logistics.bean;

/**
 * 项目状态
 */
public class ItemStatus {

    public boolean isParent;      //是否是父节点

    /**
     * The ints default to 0, which is also a valid position, so an unused field cannot be told
     * apart from index 0. Read each field only for the kind of row the flag indicates.
     */
    public int parentPos;          //所属父节点位置（只有是子节点才有）

    public int childPos;           //在其父节点中的位置（只有是子节点才有）

    public int parentInAllPosition;//父节点在所有的一级节点中的位置（只有父节点才有）

    /**
     * The accessor pair for the flag is isParent() and setParent(), not getIsParent().
     */
    public boolean isParent() {
        return isParent;
    }

    public void setParent(boolean parent) {
        isParent = parent;
    }

    public int getChildPos() {
        return childPos;
    }

    public void setChildPos(int childPos) {
        this.childPos = childPos;
    }

    public int getParentPos() {
        return parentPos;
    }

    public void setParentPos(int parentPos) {
        this.parentPos = parentPos;
    }

    public int getParentInAllPosition() {
        return parentInAllPosition;
    }

    public void setParentInAllPosition(int parentInAllPosition) {
        this.parentInAllPosition = parentInAllPosition;
    }
}
