/*
 * Stores a total in all and four per-status counts, status_0 through status_3, as independent
 * ints; nothing keeps all equal to the sum of the four.
 */
package com.solmetix.logistics.bean;

import java.io.Serializable;

/**
 * Serializable without a declared serialVersionUID, so the runtime derives one from the class
 * shape, and changing its members can break reading older serialized copies.
 */
public class CoBillCountBean implements Serializable {
    /**
     * 总运单数量
     */
    public int all;
    public int status_0;
    public int status_1;
    public int status_2;
    public int status_3;


    public int getAll() {
        return all;
    }

    public int getStatus_0() {
        return status_0;
    }

    public int getStatus_1() {
        return status_1;
    }

    public int getStatus_2() {
        return status_2;
    }

    public int getStatus_3() {
        return status_3;
    }

    public void setAll(int all) {
        this.all = all;
    }

    public void setStatus_0(int status_0) {
        this.status_0 = status_0;
    }

    public void setStatus_1(int status_1) {
        this.status_1 = status_1;
    }

    public void setStatus_2(int status_2) {
        this.status_2 = status_2;
    }

    public void setStatus_3(int status_3) {
        this.status_3 = status_3;
    }
}
