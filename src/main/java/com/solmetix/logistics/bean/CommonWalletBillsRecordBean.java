/*
 * Holds one page of wallet bill records, with the total count and the summed amount beside them;
 * total is an int, while sum_amount is text.
 */
package com.solmetix.logistics.bean;

import java.util.List;

/** One page of wallet bill records with their total count and summed amount. */
public class CommonWalletBillsRecordBean {

    private int total;
    private String sum_amount;
    /**
     * Null until set, so an absent page is null rather than an empty list.
     */
    private List<CommonMoneyHistoryBean> data;

    public int getTotal() {
        return total;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    public String getSum_amount() {
        return sum_amount;
    }

    public void setSum_amount(String sum_amount) {
        this.sum_amount = sum_amount;
    }

    public List<CommonMoneyHistoryBean> getData() {
        return data;
    }

    public void setData(List<CommonMoneyHistoryBean> data) {
        this.data = data;
    }

}
