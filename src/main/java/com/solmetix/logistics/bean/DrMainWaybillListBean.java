/*
 * Groups a list of DrWayBillBean entries under one header row that carries a name, an image
 * resource id, two counts, a parent position and open and tag flags. Callers fill the list with
 * setData and may then append to it with addData; every other member only stores or returns a
 * value.
 */
package com.solmetix.logistics.bean;

import java.util.List;

public class DrMainWaybillListBean {
    public int id;
    public int imgResId;
    public int allCount;
    public String name;
    /**
     * addData does not update this count, and the class keeps no link between currentChildCount,
     * allCount and data.size().
     */
    public int currentChildCount;
    public boolean isOpen;
    public List<DrWayBillBean> data;
    public int parentPos;  // 父级位置
    public boolean isTagParent;  // 是否是标签栏
    /**
     * Appends to the list already held in data instead of replacing it, so data must first be set
     * to a modifiable list. While data is still null, or if the argument is null, addAll throws a
     * NullPointerException. Because setData keeps the caller's reference, the caller's own list
     * grows too.
     */
    public void addData(List<DrWayBillBean> data){
        this.data.addAll(data);
    }

    public int getAllCount() {
        return allCount;
    }

    public int getCurrentChildCount() {
        return currentChildCount;
    }

    public List<DrWayBillBean> getData() {
        return data;
    }

    public int getId() {
        return id;
    }

    public int getImgResId() {
        return imgResId;
    }

    public String getName() {
        return name;
    }

    public int getParentPos() {
        return parentPos;
    }

    public boolean isOpen() {
        return isOpen;
    }

    public boolean isTagParent() {
        return isTagParent;
    }

    public void setAllCount(int allCount) {
        this.allCount = allCount;
    }

    public void setCurrentChildCount(int currentChildCount) {
        this.currentChildCount = currentChildCount;
    }

    public void setData(List<DrWayBillBean> data) {
        this.data = data;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setImgResId(int imgResId) {
        this.imgResId = imgResId;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setOpen(boolean open) {
        isOpen = open;
    }

    public void setParentPos(int parentPos) {
        this.parentPos = parentPos;
    }

    public void setTagParent(boolean tagParent) {
        isTagParent = tagParent;
    }
}
