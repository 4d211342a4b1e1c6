/*
 * Groups two lists of CoBillBatchSummaryBean under waybill_cart and waybill_volume_weight; the
 * settle summary bean uses the same element type.
 */
package com.solmetix.longcheng.bean;

import com.solmetix.logistics.bean.CoBillBatchSummaryBean;
import java.util.List;

public class CoBillBatchSignSummaryListBean {

    /**
     * Null until set; the getters return the stored list object, not a copy.
     */
    public List<CoBillBatchSummaryBean> waybill_cart;
    public List<CoBillBatchSummaryBean> waybill_volume_weight;

    public List<CoBillBatchSummaryBean> getWaybill_cart() {
        return waybill_cart;
    }

    public void setWaybill_cart(List<CoBillBatchSummaryBean> waybill_cart) {
        this.waybill_cart = waybill_cart;
    }

    public List<CoBillBatchSummaryBean> getWaybill_volume_weight() {
        return waybill_volume_weight;
    }

    public void setWaybill_volume_weight(List<CoBillBatchSummaryBean> waybill_volume_weight) {
        this.waybill_volume_weight = waybill_volume_weight;
    }

}
