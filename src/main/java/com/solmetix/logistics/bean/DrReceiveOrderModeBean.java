package com.solmetix.logistics.bean;

/** One way to receive orders: its title and its explanation. */
public class DrReceiveOrderModeBean {

    private String type;
    private String info;

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getInfo() {
        return info;
    }

    public void setInfo(String info) {
        this.info = info;
    }

}
