/*
 * Carries a single int contract status code, which reads as 0 until set.
 */
package com.solmetix.logistics.bean;

public class ContractStatusBean {

    public int contract_status;

    public int getContract_status() {
        return contract_status;
    }

    public void setContract_status(int contract_status) {
        this.contract_status = contract_status;
    }
}
