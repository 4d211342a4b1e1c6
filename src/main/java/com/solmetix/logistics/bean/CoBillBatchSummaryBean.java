/*
 * Holds one summary row for a batch of bills: a type code, how many bills the row covers, two fee
 * totals, and a checked flag for selection.
 */
package com.solmetix.logistics.bean;

import java.io.Serializable;

/** One row of a batch settle/sign summary: its type, bill count and fees; checked is client-side. */
public class CoBillBatchSummaryBean implements Serializable {

    private int type;
    private int nums;
    /**
     * Both fee totals are Strings, so sums or comparisons need parsing first.
     */
    private String total_fee;
    private String total_fee_sum;
    /**
     * Starts false on every new row; set it to mark the row as picked.
     */
    private boolean checked;

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public int getNums() {
        return nums;
    }

    public void setNums(int nums) {
        this.nums = nums;
    }

    public String getTotal_fee() {
        return total_fee;
    }

    public void setTotal_fee(String total_fee) {
        this.total_fee = total_fee;
    }

    public String getTotal_fee_sum() {
        return total_fee_sum;
    }

    public void setTotal_fee_sum(String total_fee_sum) {
        this.total_fee_sum = total_fee_sum;
    }

    public boolean isChecked() {
        return checked;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }

}
