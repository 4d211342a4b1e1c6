package com.solmetix.logistics.bean;

import java.io.Serializable;

/** One goods type of the goods-type list. */
public class ComGoodsBean implements Serializable {

    private String name;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

}
