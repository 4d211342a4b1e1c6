/*
 * Serializable set of counters: four per-status counts, status_0 to status_3, and a separate all
 * total.
 */
package com.solmetix.longcheng.bean;

import java.io.Serializable;

public class CoBillCountBean implements Serializable {

    public int status_0;
    public int status_1;
    public int status_2;
    public int status_3;
    /**
     * Stored on its own; nothing here checks that it equals the sum of the four status counts, and
     * every count defaults to 0.
     */
    public int all;

    public int getAll() {
        return all;
    }

    public void setAll(int all) {
        this.all = all;
    }

    public int getStatus_0() {
        return status_0;
    }

    public void setStatus_0(int status_0) {
        this.status_0 = status_0;
    }

    public int getStatus_1() {
        return status_1;
    }

    public void setStatus_1(int status_1) {
        this.status_1 = status_1;
    }

    public int getStatus_2() {
        return status_2;
    }

    public void setStatus_2(int status_2) {
        this.status_2 = status_2;
    }

    public int getStatus_3() {
        return status_3;
    }

    public void setStatus_3(int status_3) {
        this.status_3 = status_3;
    }
}
