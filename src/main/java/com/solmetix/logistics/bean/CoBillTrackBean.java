/*
 * Describes one entry of a waybill track: a status title, operator, time, status code, status
 * image type, load weight, overtime, bill photo url and settlement data in settle_info and
 * unpaid_amount, plus two boolean display flags. The only constructor takes the title and the
 * shape-layout flag, so every other value is filled in afterwards through setters or the public
 * fields. Only getLoadWeight alters what it returns; every other accessor passes its field
 * straight through.
 */
package com.solmetix.logistics.bean;

import app.util.StringUtils;

import java.util.List;

/**
 * 运单轨迹类型
 */
public class CoBillTrackBean {
    /**
     * 订单状态标题名称
     */
    public String billStatusTitle;

    /**
     * 操作人
     */
    public String operatePerson;

    public String billTime;

    /**
     * Defaults to false; its accessor isShowSettleInfoView() has the same name as the field, which
     * Java allows because fields and methods are looked up separately.
     */
    public boolean isShowSettleInfoView;

    public List<CoSettleInfoBean> settle_info;//分结算信息列表
    public double unpaid_amount;//分结算未支付
    /**
     * The true initializer runs first, then the constructor body assigns its argument, so the
     * value seen after construction is always the one passed in.
     */
    public boolean isShowShapeLayout = true;

    public void setStatusImgType(int statusImgType) {
        this.statusImgType = statusImgType;
    }

    public int statusImgType;

    public int getStatusImgType() {
        return statusImgType;
    }

    public String getLoadWeight() {
        // When StringUtils.isEmpty reports the stored value as empty, an empty string is returned
        // in its place; otherwise the stored string comes back unchanged.
        if (StringUtils.isEmpty(loadWeight))
            return "";
        return loadWeight;
    }

    public void setLoadWeight(String loadWeight) {
        this.loadWeight = loadWeight;
    }

    public String loadWeight;

    public List<CoSettleInfoBean> getSettle_info() {
        return settle_info;
    }

    public void setSettle_info(List<CoSettleInfoBean> settle_info) {
        this.settle_info = settle_info;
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

    public String getOvertime() {
        return overtime;
    }

    public void setOvertime(String overtime) {
        this.overtime = overtime;
    }

    public String overtime;

    public String getImgBillPhotoUrl() {
        return imgBillPhotoUrl;
    }

    public void setImgBillPhotoUrl(String imgBillPhotoUrl) {
        this.imgBillPhotoUrl = imgBillPhotoUrl;
    }

    public String imgBillPhotoUrl;

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public int status;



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

    public void setBillStatusTitle(String billStatusTitle) {
        this.billStatusTitle = billStatusTitle;
    }

    public String getBillStatusTitle() {
        return billStatusTitle;
    }


    public boolean isShowShapeLayout() {
        return isShowShapeLayout;
    }

    public void setShowShapeLayout(boolean showShapeLayout) {
        isShowShapeLayout = showShapeLayout;
    }


    public CoBillTrackBean(String billStatusTitle, boolean isShowShapeLayout) {

        this.billStatusTitle = billStatusTitle;
        this.isShowShapeLayout = isShowShapeLayout;
    }
}
