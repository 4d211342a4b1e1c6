/*
 * Holds one string, the contract view URL, with a plain getter and setter and no validation.
 */
package com.solmetix.longcheng.bean;

public class ContractUrlBean {

    public String contract_view_url;

    public String getContract_view_url() {
        return contract_view_url;
    }

    public void setContract_view_url(String contract_view_url) {
        this.contract_view_url = contract_view_url;
    }
}
