/*
 * Wraps a page of CommonMsgBean messages, with the total and page size held as Strings.
 */
package com.solmetix.logistics.bean;

import java.util.List;

/**
 * 描   述：通用消息模块-消息实体对象
 */
public class CommonMsgListBean  {

    public String total;
    public String per_page;
    /**
     * data is null until it is set, and setData stores the given list itself rather than a copy.
     */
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
