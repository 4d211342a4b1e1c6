package com.solmetix.logistics.bean;

import java.util.List;

/**
 * Wraps a page of help documents, with the page size and total count kept as Strings.
 */
public class CommonHelpDocumentListBean {

    /**
     * total and per_page are Strings, unlike the int counters in CommonComplainsRecordsListBean,
     * so callers must parse them before doing arithmetic.
     */
    public String total;
    public String per_page;
    public List<CommonHelpDocumentBean> data;

    public List<CommonHelpDocumentBean> getData() {
        return data;
    }

    public String getPer_page() {
        return per_page;
    }

    public String getTotal() {
        return total;
    }

    public void setData(List<CommonHelpDocumentBean> data) {
        this.data = data;
    }

    public void setPer_page(String per_page) {
        this.per_page = per_page;
    }

    public void setTotal(String total) {
        this.total = total;
    }
}
