package com.solmetix.logistics.bean;

import java.io.Serializable;

/** The payee a driver has named to receive the freight. */
public class DrReceiverInfoBean implements Serializable {

    private String receiver_name;

    public String getReceiver_name() {
        return receiver_name;
    }

    public void setReceiver_name(String receiver_name) {
        this.receiver_name = receiver_name;
    }

}
