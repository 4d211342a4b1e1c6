/*
 * Groups two lists of CoBillBatchSummaryBean, settle_pay and shipment_pay, each null until set;
 * getters return the stored list itself, so changes made through a returned list show up in this
 * bean.
 */
package com.solmetix.logistics.bean;

import java.util.List;

public class CoBillBatchSettleSummaryListBean {
    public List<CoBillBatchSummaryBean> settle_pay;
    public List<CoBillBatchSummaryBean> shipment_pay;

    public List<CoBillBatchSummaryBean> getSettle_pay() {
        return settle_pay;
    }

    public List<CoBillBatchSummaryBean> getShipment_pay() {
        return shipment_pay;
    }

    public void setSettle_pay(List<CoBillBatchSummaryBean> settle_pay) {
        this.settle_pay = settle_pay;
    }

    public void setShipment_pay(List<CoBillBatchSummaryBean> shipment_pay) {
        this.shipment_pay = shipment_pay;
    }
}
