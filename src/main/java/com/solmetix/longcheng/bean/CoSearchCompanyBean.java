/*
 * Text-only record of a company lookup result: name, credit code, legal representative, status,
 * type, registered capital and issue date. Every field is a String with plain accessors and no
 * parsing or normalising, so an unset field reads null.
 */
package com.solmetix.longcheng.bean;

public class CoSearchCompanyBean {
    public String businessStatus;//经营状态
    public String companyName;  //公司名称
    public String creditCode; //统一社会信用代码
    public String faRen; //法定代表人
    /**
     * Kept as raw text; no date format is checked or converted here.
     */
    public String issueTime; //发证日期
    /**
     * Stored as a String, so callers must parse it themselves before any arithmetic.
     */
    public String regMoney; //注册资本
    public String regType; //公司类型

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
