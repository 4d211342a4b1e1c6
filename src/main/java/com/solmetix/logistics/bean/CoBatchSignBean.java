/*
 * Reports how many items of a batch failed and how many succeeded as two independent int counts;
 * nothing derives a total or keeps them consistent.
 */
package com.solmetix.logistics.bean;

import java.io.Serializable;

public class CoBatchSignBean implements Serializable {
    public int failed_num;
    public int success_num;

    public int getFailed_num() {
        return failed_num;
    }

    public int getSuccess_num() {
        return success_num;
    }

    public void setFailed_num(int failed_num) {
        this.failed_num = failed_num;
    }

    public void setSuccess_num(int success_num) {
        this.success_num = success_num;
    }


}
