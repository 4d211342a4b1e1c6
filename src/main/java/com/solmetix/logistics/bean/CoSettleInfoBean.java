/*
 * Holds one settlement entry as three Serializable string fields, a name, a time and a value, with
 * plain accessors. The value and the time stay text, so no numeric or date parsing happens here.
 */
package com.solmetix.logistics.bean;

import java.io.Serializable;

/**
 * 结算信息
 */

public class CoSettleInfoBean implements Serializable {
    public String operation_name;
    public String operation_time;
    /**
     * operation_value is a string, so it can carry any text, and callers must parse it before
     * doing arithmetic.
     */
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
