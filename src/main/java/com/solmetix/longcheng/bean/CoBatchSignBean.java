/*
 * Serializable result of a batch sign operation: how many items failed and how many succeeded.
 * Both counts default to 0, and no total is stored.
 */
package com.solmetix.longcheng.bean;

import java.io.Serializable;

public class CoBatchSignBean implements Serializable {
    /**
     * failed_num :失败数
     * success_num : 成功数
     */

    public int failed_num;
    public int success_num;

    public int getFailed_num() {
        return failed_num;
    }

    public void setFailed_num(int failed_num) {
        this.failed_num = failed_num;
    }

    public int getSuccess_num() {
        return success_num;
    }

    public void setSuccess_num(int success_num) {
        this.success_num = success_num;
    }
}
