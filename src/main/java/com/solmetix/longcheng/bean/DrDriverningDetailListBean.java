/*
 * Bundles the data of one detail-list entry: orderStatus text, two status info strings, a status
 * image URL, a receipt image URL, a real load/unload amount in both numeric and text form, a
 * colour int, a date, a changeable flag and a list of SteelPlateBean items. Accessors only read or
 * write their own field, and nothing keeps the numeric amount and its text form in step.
 */
package com.solmetix.longcheng.bean;

import java.util.List;

public class DrDriverningDetailListBean {

    /**
     * An int colour value, stored exactly as given; nothing here checks its range.
     */
    public int realLoadOrUnLoadColor;
    public String orderStatus;//订单状态
    public String statusInfo_no;
    public String statusInfo_complete;

    public String getImg_url() {
        return img_url;
    }

    public void setImg_url(String img_url) {
        this.img_url = img_url;
    }

    /**
     * 状态图片
     */
    public String img_url;

    /**
     * Set separately from realLoadOrUnLoadNumber. Setting the number to 12.5 leaves this text
     * unchanged, so a caller must update both.
     */
    public String realLoadOrUnLoadNumberString;
    public double realLoadOrUnLoadNumber;
    public String date;
    /**
     * Shares its name with the isCanChange() method, which Java allows. JavaBeans introspection
     * derives the property canChange from isCanChange()/setCanChange, not isCanChange.
     */
    public boolean isCanChange;

    public List<SteelPlateBean> getSteelPlateList() {
        return steelPlateList;
    }

    public void setSteelPlateList(List<SteelPlateBean> steelPlateList) {
        this.steelPlateList = steelPlateList;
    }

    /**
     * Null until set, and the getter returns this same list object, so edits through it change
     * this bean.
     */
    public List<SteelPlateBean> steelPlateList;

    public String getReceipt_img_url() {
        return receipt_img_url;
    }

    public void setReceipt_img_url(String receipt_img_url) {
        this.receipt_img_url = receipt_img_url;
    }

    public String receipt_img_url;

    public String getOrderStatus() {
        return orderStatus;
    }

    public void setOrderStatus(String orderStatus) {
        this.orderStatus = orderStatus;
    }

    public boolean isCanChange() {
        return isCanChange;
    }

    public void setCanChange(boolean canChange) {
        isCanChange = canChange;
    }

    public int getRealLoadOrUnLoadColor() {
        return realLoadOrUnLoadColor;
    }

    public void setRealLoadOrUnLoadColor(int realLoadOrUnLoadColor) {
        this.realLoadOrUnLoadColor = realLoadOrUnLoadColor;
    }

    public String getStatusInfo_no() {
        return statusInfo_no;
    }

    public void setStatusInfo_no(String statusInfo_no) {
        this.statusInfo_no = statusInfo_no;
    }

    public String getStatusInfo_complete() {
        return statusInfo_complete;
    }

    public void setStatusInfo_complete(String statusInfo_complete) {
        this.statusInfo_complete = statusInfo_complete;
    }

    public String getRealLoadOrUnLoadNumberString() {
        return realLoadOrUnLoadNumberString;
    }

    public void setRealLoadOrUnLoadNumberString(String realLoadOrUnLoadNumberString) {
        this.realLoadOrUnLoadNumberString = realLoadOrUnLoadNumberString;
    }

    public double getRealLoadOrUnLoadNumber() {
        return realLoadOrUnLoadNumber;
    }

    public void setRealLoadOrUnLoadNumber(double realLoadOrUnLoadNumber) {
        this.realLoadOrUnLoadNumber = realLoadOrUnLoadNumber;
    }

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }
}
