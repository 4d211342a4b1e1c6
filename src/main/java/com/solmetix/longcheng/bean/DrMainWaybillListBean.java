/*
 * Holds one group in a waybill list: an id, name and imgResId, a list of DrWayBillBean children,
 * and expand, position and child-count state. All fields are public and the accessors only read or
 * assign them, so no rule links the counts to the list; callers must keep isOpen,
 * currentChildCount and allCount consistent with data themselves.
 */
package com.solmetix.longcheng.bean;

import java.util.List;

public class DrMainWaybillListBean {
    public int id;
    public String name;
    public int imgResId;
    public boolean isOpen;//是否展开
    public int currentChildCount;//当前子项个数
    public int allCount;//全部子项请求回来的总数
    public int parentPos;//如果是子项，那么记录父的pos
    public boolean isTagParent;
    public boolean isTagParent() {
        return isTagParent;
    }

    public void setTagParent(boolean tagParent) {
        isTagParent = tagParent;
    }

    public int getParentPos() {
        return parentPos;
    }

    public void setParentPos(int parentPos) {
        this.parentPos = parentPos;
    }

    public boolean isOpen() {
        return isOpen;
    }

    public void setOpen(boolean open) {
        isOpen = open;
    }

    public int getCurrentChildCount() {
        return currentChildCount;
    }

    public void setCurrentChildCount(int currentChildCount) {
        this.currentChildCount = currentChildCount;
    }

    public int getAllCount() {
        return allCount;
    }

    public void setAllCount(int allCount) {
        this.allCount = allCount;
    }

    public List<DrWayBillBean> data;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }


    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public List<DrWayBillBean> getData() {
        return data;
    }

    public void setData(List<DrWayBillBean> data) {
        this.data = data;
    }

    public int getImgResId() {
        return imgResId;
    }

    public void setImgResId(int imgResId) {
        this.imgResId = imgResId;
    }

    /**
     * Appends the given items to the end of the current list in their order. data must already be
     * a non-null list that supports addAll, or this throws; a null argument throws
     * NullPointerException.
     */
    public void addData(List<DrWayBillBean> data){
        this.data.addAll(data);
    }
}
