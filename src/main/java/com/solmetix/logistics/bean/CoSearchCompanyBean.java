/*
 * Holds one company search result as seven string fields with plain getters and setters. Every
 * value stays a string, including the money and time fields, so any number or date parsing happens
 * in callers. Unset fields read back as null.
 */
package com.solmetix.logistics.bean;

public class CoSearchCompanyBean {
    public String  businessStatus;
    public String  companyName;
    public String  creditCode;
    public String  faRen;
    /**
     * issueTime and regMoney are strings, so no date or numeric check is made and the text is kept
     * exactly as set.
     */
    public String  issueTime;
    public String  regMoney;
    public String  regType;


    public String getBusinessStatus() {
        return businessStatus;
    }

    public String getCompanyName() {
        return companyName;
    }

    public String getCreditCode() {
        return creditCode;
    }

    public String getFaRen() {
        return faRen;
    }

    public String getIssueTime() {
        return issueTime;
    }

    public String getRegMoney() {
        return regMoney;
    }

    public String getRegType() {
        return regType;
    }

    public void setBusinessStatus(String businessStatus) {
        this.businessStatus = businessStatus;
    }

    public void setCompanyName(String companyName) {
        this.companyName = companyName;
    }

    public void setCreditCode(String creditCode) {
        this.creditCode = creditCode;
    }


    public void setFaRen(String faRen) {
        this.faRen = faRen;
    }

    public void setIssueTime(String issueTime) {
        this.issueTime = issueTime;
    }

    public void setRegMoney(String regMoney) {
        this.regMoney = regMoney;
    }

    public void setRegType(String regType) {
        this.regType = regType;
    }
}
