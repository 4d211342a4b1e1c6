/*
 * Wraps one page of frozen-amount entries with paging counters and a summed frozen amount. It is
 * Serializable, and the element type of data is CommonBlockMoneyBean.
 */
package com.solmetix.logistics.bean;

import java.io.Serializable;
import java.util.List;

/**
 * 描   述：冻结金额
 */
public class CommonWalletBlockMoneyBean implements Serializable {

    public int total;
    public int per_page;
    public int current_page;
    /**
     * from and to are int positions stored as given; the class does not check them against total
     * or per_page.
     */
    public int from;
    public int to;
    /**
     * The summed amount is a String that callers must parse before arithmetic. It is stored as
     * given, not computed from data here.
     */
    public String sum_freezing_amount;
    public List<CommonBlockMoneyBean> data;

    public int getCurrent_page() {
        return current_page;
    }

    public List<CommonBlockMoneyBean> getData() {
        return data;
    }

    public int getFrom() {
        return from;
    }

    public int getPer_page() {
        return per_page;
    }

    public String getSum_freezing_amount() {
        return sum_freezing_amount;
    }

    public int getTo() {
        return to;
    }

    public int getTotal() {
        return total;
    }

    public void setCurrent_page(int current_page) {
        this.current_page = current_page;
    }

    public void setData(List<CommonBlockMoneyBean> data) {
        this.data = data;
    }

    public void setFrom(int from) {
        this.from = from;
    }

    public void setPer_page(int per_page) {
        this.per_page = per_page;
    }

    public void setSum_freezing_amount(String sum_freezing_amount) {
        this.sum_freezing_amount = sum_freezing_amount;
    }

    public void setTo(int to) {
        this.to = to;
    }

    public void setTotal(int total) {
        this.total = total;
    }
}
