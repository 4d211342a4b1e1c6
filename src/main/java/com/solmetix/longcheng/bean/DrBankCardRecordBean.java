/*
 * Holds one record of string fields. Five getters (for lname, bank, province, city and district)
 * return an empty string whenever StringUtils.isEmpty reports the field empty, while the other
 * getters return the field as stored. Setters store values unchanged, so the substitution happens
 * only on read.
 */
package com.solmetix.longcheng.bean;

import app.util.StringUtils;

import java.io.Serializable;

public class DrBankCardRecordBean implements Serializable {

    public String lname;
    public String isHead;
    public String tel;
    public String addr;
    public String lat;
    public String lng;
    public String bankcode;
    public String bank;
    public String province;
    public String city;
    public String district;

    public String getAddr() {
        return addr;
    }

    /**
     * Example: after setBank(x) where StringUtils.isEmpty(x) is true, getBank returns "" while the
     * public field bank still holds x; reading the field directly skips this substitution.
     */
    public String getBank() {
        if (StringUtils.isEmpty(bank)){
            return "";
        }

        return bank;
    }

    public String getBankcode() {
        return bankcode;
    }

    public String getCity() {
        if (StringUtils.isEmpty(city)){
            return "";
        }
        return city;
    }

    public String getDistrict() {
        if (StringUtils.isEmpty(district)){
            return "";
        }

        return district;
    }

    /**
     * isHead is a String, not a boolean, and its getter applies no empty-string substitution.
     */
    public String getIsHead() {
        return isHead;
    }

    public String getLat() {
        return lat;
    }

    public String getLname() {
        if (StringUtils.isEmpty(lname)){
            return "";
        }

        return lname;
    }

    public String getLng() {
        return lng;
    }

    public String getProvince() {
        if (StringUtils.isEmpty(province)){
            return "";
        }

        return province;
    }

    /**
     * Like getAddr, getLat and getLng, this returns the raw field, which is null if never set.
     */
    public String getTel() {
        return tel;
    }

    public void setAddr(String addr) {
        this.addr = addr;
    }

    public void setBank(String bank) {
        this.bank = bank;
    }

    public void setBankcode(String bankcode) {
        this.bankcode = bankcode;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public void setDistrict(String district) {
        this.district = district;
    }

    public void setIsHead(String isHead) {
        this.isHead = isHead;
    }

    public void setLat(String lat) {
        this.lat = lat;
    }

    public void setLname(String lname) {
        this.lname = lname;
    }

    public void setLng(String lng) {
        this.lng = lng;
    }

    public void setProvince(String province) {
        this.province = province;
    }

    public void setTel(String tel) {
        this.tel = tel;
    }
}
