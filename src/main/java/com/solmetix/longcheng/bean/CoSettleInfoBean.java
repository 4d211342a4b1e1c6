/*
 * Serializable record of one operation entry: its name, its time and its value, all held as
 * Strings behind plain accessors. Because no serialVersionUID is declared, changing the fields
 * changes the derived serial identity.
 */
package com.solmetix.longcheng.bean;

import java.io.Serializable;

public class CoSettleInfoBean implements Serializable {

    public String operation_name;
    /**
     * Raw text; nothing here orders or compares entries by this value.
     */
    public String operation_time;
    public String operation_value;

    public String getOperation_name() {
        return operation_name;
    }

    public String getOperation_time() {
        return operation_time;
    }

    public String getOperation_value() {
        return operation_value;
    }

    public void setOperation_name(String operation_name) {
        this.operation_name = operation_name;
    }

    public void setOperation_time(String operation_time) {
        this.operation_time = operation_time;
    }

    public void setOperation_value(String operation_value) {
        this.operation_value = operation_value;
    }
}
