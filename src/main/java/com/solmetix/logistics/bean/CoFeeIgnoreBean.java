package com.solmetix.logistics.bean;

/** One way of dropping the small change of a fee: its title and its type code. */
public class CoFeeIgnoreBean {

    private String title;
    private int type;

    public CoFeeIgnoreBean() {
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(CharSequence title) {
        this.title = title == null ? null : title.toString();
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }
}
