/*
 * Holds one row of a load or unload detail list: a date, an image URL, an order status, a receipt
 * image URL, two status texts, the loaded or unloaded amount with its display string and colour
 * int, and two boolean flags. Each field is public with plain getters and setters.
 */
package com.solmetix.logistics.bean;

public class DrDriverningDetailListBean {
    public double realLoadOrUnLoadNumber;
    public String date, img_url, orderStatus, receipt_img_url, statusInfo_complete, statusInfo_no;
    /**
     * This String is set separately from realLoadOrUnLoadNumber, so the two can disagree, because
     * a setter for one never updates the other.
     */
    public String realLoadOrUnLoadNumberString;
    /**
     * The accessors drop the "is" prefix (isShowReceiptPhoto() and setShowReceiptPhoto), so by
     * JavaBeans rules the property is showReceiptPhoto while the field is isShowReceiptPhoto. A
     * mapper that works by fields and one that works by properties see different names.
     */
    public boolean isShowReceiptPhoto, isCanChange;
    /**
     * Stored as a plain int with no range check, and 0 until set.
     */
    public int realLoadOrUnLoadColor;

    public String getDate() {
        return date;
    }

    public String getImg_url() {
        return img_url;
    }

    public String getOrderStatus() {
        return orderStatus;
    }

    public String getReceipt_img_url() {
        return receipt_img_url;
    }

    public int getRealLoadOrUnLoadColor() {
        return realLoadOrUnLoadColor;
    }

    public double getRealLoadOrUnLoadNumber() {
        return realLoadOrUnLoadNumber;
    }

    public String getStatusInfo_complete() {
        return statusInfo_complete;
    }

    public String getStatusInfo_no() {
        return statusInfo_no;
    }

    public boolean isShowReceiptPhoto() {
        return isShowReceiptPhoto;
    }

    public boolean isCanChange() {
        return isCanChange;
    }

    public String getRealLoadOrUnLoadNumberString() {
        return realLoadOrUnLoadNumberString;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public void setImg_url(String img_url) {
        this.img_url = img_url;
    }

    public void setOrderStatus(String orderStatus) {
        this.orderStatus = orderStatus;
    }

    public void setReceipt_img_url(String receipt_img_url) {
        this.receipt_img_url = receipt_img_url;
    }

    public void setRealLoadOrUnLoadColor(int realLoadOrUnLoadColor) {
        this.realLoadOrUnLoadColor = realLoadOrUnLoadColor;
    }

    public void setRealLoadOrUnLoadNumber(double realLoadOrUnLoadNumber) {
        this.realLoadOrUnLoadNumber = realLoadOrUnLoadNumber;
    }

    public void setShowReceiptPhoto(boolean showReceiptPhoto) {
        isShowReceiptPhoto = showReceiptPhoto;
    }

    public void setStatusInfo_complete(String statusInfo_complete) {
        this.statusInfo_complete = statusInfo_complete;
    }

    public void setStatusInfo_no(String statusInfo_no) {
        this.statusInfo_no = statusInfo_no;
    }

    public void setCanChange(boolean canChange) {
        isCanChange = canChange;
    }

    public void setRealLoadOrUnLoadNumberString(String realLoadOrUnLoadNumberString) {
        this.realLoadOrUnLoadNumberString = realLoadOrUnLoadNumberString;
    }
}
