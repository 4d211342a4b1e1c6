package com.solmetix.logistics.bean;

import java.io.Serializable;

/** One name of the other-fee type list. */
public class CommonUseOtherFeeNameBean implements Serializable {

    private String name;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

}
