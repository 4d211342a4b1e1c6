/*
 * Holds one related account entry as public fields for a company name, a long id and an int login
 * status, with plain accessors and no checks; it does not implement Serializable.
 */
package com.solmetix.logistics.bean;

public class CoRelatedAccount {

    public String company_name;
    /**
     * The id is a long, unlike the int ids in the other beans here.
     */
    public long id;
    public int login_status;

    public String getCompany_name() {
        return company_name;
    }

    public long getId() {
        return id;
    }

    public int getLogin_status() {
        return login_status;
    }

    public void setCompany_name(String company_name) {
        this.company_name = company_name;
    }

    public void setId(long id) {
        this.id = id;
    }

    public void setLogin_status(int login_status) {
        this.login_status = login_status;
    }
}
