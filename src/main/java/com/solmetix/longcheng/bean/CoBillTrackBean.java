/*
 * Holds the data for one waybill tracking entry: a status title, a photo URL, the load weight, the
 * operator, time fields, status codes, display flags, an unpaid amount and a list of
 * CoSettleInfoBean settlement entries. Only the title and the shape-layout flag come through the
 * constructor; everything else is filled in through setters or the public fields.
 */
package com.solmetix.longcheng.bean;

import app.util2.StringUtils;

import java.util.List;

/**
 * 运单跟踪数据
 */
public class CoBillTrackBean {
    public String billStatusTitle;
    public String imgBillPhotoUrl;
    public String loadWeight;
    public String operatePerson;
    public String billTime;
    public String overtime;
    public int status;
    /**
     * A separate int from status; nothing here derives one from the other.
     */
    public int statusImgType;
    /**
     * The constructor argument overwrites this true default in every instance.
     */
    public boolean isShowShapeLayout = true;
    /**
     * Defaults to false, so it stays off unless set.
     */
    public boolean isShowSettleInfoView;// 是否显示结算信息
    public double unpaid_amount;
    /**
     * Null until set; callers must check it before iterating.
     */
    public List<CoSettleInfoBean> settle_info;

    /**
     * All other fields keep Java defaults: strings null, ints 0, unpaid_amount 0.0,
     * isShowSettleInfoView false and settle_info null.
     */
    public CoBillTrackBean(String billStatusTitle, boolean isShowShapeLayout) {
        this.billStatusTitle = billStatusTitle;
        this.isShowShapeLayout = isShowShapeLayout;
    }

    public String getBillStatusTitle() {
        return billStatusTitle;
    }

    public void setBillStatusTitle(String billStatusTitle) {
        this.billStatusTitle = billStatusTitle;
    }

    public String getImgBillPhotoUrl() {
        return imgBillPhotoUrl;
    }

    public void setImgBillPhotoUrl(String imgBillPhotoUrl) {
        this.imgBillPhotoUrl = imgBillPhotoUrl;
    }

    /**
     * Returns an empty string instead of a value that StringUtils.isEmpty considers empty, so the
     * weight can be shown directly; the other string getters return null if never set.
     */
    public String getLoadWeight() {
        if (StringUtils.isEmpty(loadWeight)) {
            return "";
        }
        return loadWeight;
    }

    public void setLoadWeight(String loadWeight) {
        this.loadWeight = loadWeight;
    }

    public String getOperatePerson() {
        return operatePerson;
    }

    public void setOperatePerson(String operatePerson) {
        this.operatePerson = operatePerson;
    }

    public String getBillTime() {
        return billTime;
    }

    public void setBillTime(String billTime) {
        this.billTime = billTime;
    }

    public boolean isShowShapeLayout() {
        return isShowShapeLayout;
    }

    public void setShowShapeLayout(boolean showShapeLayout) {
        isShowShapeLayout = showShapeLayout;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public int getStatusImgType() {
        return statusImgType;
    }

    public void setStatusImgType(int statusImgType) {
        this.statusImgType = statusImgType;
    }

    public double getUnpaid_amount() {
        return unpaid_amount;
    }

    public void setUnpaid_amount(double unpaid_amount) {
        this.unpaid_amount = unpaid_amount;
    }

    public boolean isShowSettleInfoView() {
        return isShowSettleInfoView;
    }

    public void setShowSettleInfoView(boolean showSettleInfoView) {
        isShowSettleInfoView = showSettleInfoView;
    }

    public List<CoSettleInfoBean> getSettle_info() {
        return settle_info;
    }

    public void setSettle_info(List<CoSettleInfoBean> settle_info) {
        this.settle_info = settle_info;
    }

    public String getOvertime() {
        return overtime;
    }

    public void setOvertime(String overtime) {
        this.overtime = overtime;
    }
}
