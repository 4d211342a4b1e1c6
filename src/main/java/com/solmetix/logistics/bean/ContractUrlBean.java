/*
 * Carries a single String link for viewing a contract, which is null until set.
 */
package com.solmetix.logistics.bean;

public class ContractUrlBean {

    public String contract_view_url;

    public String getContract_view_url() {
        return contract_view_url;
    }

    public void setContract_view_url(String contract_view_url) {
        this.contract_view_url = contract_view_url;
    }
}
