/*
 * Wraps a list of CommonMsgBean items with paging counts stored as strings, unlike the int counts
 * in the complaint page wrapper.
 */
package com.solmetix.longcheng.bean;

import java.util.List;

public class CommonMsgListBean {

    /**
     * Both counts are strings, so numeric use needs parsing first.
     */
    public String per_page;
    public String total;
    public List<CommonMsgBean> data;

    public List<CommonMsgBean> getData() {
        return data;
    }

    public String getPer_page() {
        return per_page;
    }

    public String getTotal() {
        return total;
    }

    public void setData(List<CommonMsgBean> data) {
        this.data = data;
    }

    public void setPer_page(String per_page) {
        this.per_page = per_page;
    }

    public void setTotal(String total) {
        this.total = total;
    }

}
