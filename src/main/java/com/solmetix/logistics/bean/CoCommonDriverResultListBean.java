/*
 * Wraps a page of CoCommonDriverBean rows in data together with per_page, which is kept as a
 * String rather than a number; data is null until set.
 */
package com.solmetix.logistics.bean;

import java.util.List;

/**
 * 司机列表数据实体
 */
public class CoCommonDriverResultListBean {
    public List<CoCommonDriverBean> data;

    public List<CoCommonDriverBean> getData() {
        return data;
    }

    public void setData(List<CoCommonDriverBean> data) {
        this.data = data;
    }

    public String per_page;

    public String getPer_page() {
        return per_page;
    }

    public void setPer_page(String per_page) {
        this.per_page = per_page;
    }
}
