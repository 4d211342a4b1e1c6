package com.solmetix.logistics.bean;

/** A plain message answer of the server. */
public class MessageBean {

    private String message;

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

}
