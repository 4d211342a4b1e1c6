/*
 * Wraps one page of complaint records: int paging counters beside a list of
 * CommonComplainsRecordsBean. Unset counters read as 0.
 */
package com.solmetix.logistics.bean;

import java.util.List;

/**
 * 描   述：通用异常模块-投诉记录-实体对象
 */
public class CommonComplainsRecordsListBean {

    public int total;
    public int per_page;
    public int current_page;
    /**
     * data is null until it is set. setData keeps the very list passed in, so later changes to
     * that list show through getData.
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
