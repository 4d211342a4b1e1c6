/*
 * Holds two separate lists of CoBillBatchSummaryBean, waybill_cart and waybill_volume_weight, with
 * the same element type as the settle summary lists. Both start null, and the setters keep the
 * passed list reference rather than a copy.
 */
package com.solmetix.logistics.bean;

import java.util.List;

public class CoBillBatchSignSummaryListBean {
    public List<CoBillBatchSummaryBean> waybill_cart;
    public List<CoBillBatchSummaryBean> waybill_volume_weight;

    public List<CoBillBatchSummaryBean> getWaybill_cart() {
        return waybill_cart;
    }

    public List<CoBillBatchSummaryBean> getWaybill_volume_weight() {
        return waybill_volume_weight;
    }

    public void setWaybill_cart(List<CoBillBatchSummaryBean> waybill_cart) {
        this.waybill_cart = waybill_cart;
    }

    public void setWaybill_volume_weight(List<CoBillBatchSummaryBean> waybill_volume_weight) {
        this.waybill_volume_weight = waybill_volume_weight;
    }
}
