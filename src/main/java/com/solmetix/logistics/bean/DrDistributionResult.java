/*
 * Carries two int counts, success_num and fail_num, each with a getter and setter. Both default to
 * 0, and nothing here checks that they are non-negative.
 */
package com.solmetix.logistics.bean;

public class DrDistributionResult {

    public int success_num;
    public int fail_num;

    public int getFail_num() {
        return fail_num;
    }

    public int getSuccess_num() {
        return success_num;
    }

    public void setFail_num(int fail_num) {
        this.fail_num = fail_num;
    }

    public void setSuccess_num(int success_num) {
        this.success_num = success_num;
    }
}
