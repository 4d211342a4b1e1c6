/*
 * Holds a single int contract status, read and written through a plain getter and setter.
 */
package com.solmetix.longcheng.bean;

public class ContractStatusBean {

    public int contract_status;

    public int getContract_status() {
        return contract_status;
    }

    public void setContract_status(int contract_status) {
        this.contract_status = contract_status;
    }
}
