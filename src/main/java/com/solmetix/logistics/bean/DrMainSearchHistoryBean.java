package com.solmetix.logistics.bean;

import java.util.List;

/** The search words kept as history, newest first. */
public class DrMainSearchHistoryBean {

    private List<String> datas;

    public List<String> getDatas() {
        return datas;
    }

    public void setDatas(List<String> datas) {
        this.datas = datas;
    }

}
