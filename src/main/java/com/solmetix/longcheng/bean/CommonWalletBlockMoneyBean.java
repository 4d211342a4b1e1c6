/*
 * Wraps one page of CommonBlockMoneyBean items, plus paging fields and a summed amount held as a
 * string. It is Serializable, so serializing it also writes the data list and each of its
 * elements, and those elements must then be serializable too.
 */
package com.solmetix.longcheng.bean;

import java.io.Serializable;
import java.util.List;

public class CommonWalletBlockMoneyBean implements Serializable {

    /**
     * from and to are plain ints stored as given, and nothing here checks them against per_page,
     * current_page or total.
     */
    public int from;
    public int to;
    public int per_page;
    public int current_page;
    public int total;
    /**
     * A string, so summing or comparing it needs parsing first.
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
