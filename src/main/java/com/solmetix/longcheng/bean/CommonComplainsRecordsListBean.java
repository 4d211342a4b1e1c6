/*
 * Wraps one page of complaint records: the int fields describe the paging, and data holds that
 * page's records as CommonComplainsRecordsBean items.
 */
package com.solmetix.longcheng.bean;

import java.util.List;

public class CommonComplainsRecordsListBean {

    public int current_page;
    public int total;
    public int per_page;
    /**
     * Null until assigned; the setter stores the very list the caller passed, not a copy.
     */
    public List<CommonComplainsRecordsBean> data;

    public int getCurrent_page() {
        return current_page;
    }

    public List<CommonComplainsRecordsBean> getData() {
        return data;
    }

    public int getPer_page() {
        return per_page;
    }

    public int getTotal() {
        return total;
    }

    public void setCurrent_page(int current_page) {
        this.current_page = current_page;
    }

    public void setData(List<CommonComplainsRecordsBean> data) {
        this.data = data;
    }

    public void setPer_page(int per_page) {
        this.per_page = per_page;
    }

    public void setTotal(int total) {
        this.total = total;
    }


}
