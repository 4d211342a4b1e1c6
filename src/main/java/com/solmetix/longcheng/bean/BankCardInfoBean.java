/*
 * Serializable holder for a bank card's province, city, card name and type, so it can be passed in
 * an Intent extra or a Bundle.
 */
package com.solmetix.longcheng.bean;

import app.util2.StringUtils;

import java.io.Serializable;

public class BankCardInfoBean implements Serializable {

    public String province;
    public String city;
    public String bank_card_name;
    public String type;

    public String getProvince() {
        return province;
    }

    public void setProvince(String province) {
        this.province = province;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public String getBank_card_name() {
        return bank_card_name;
    }

    public void setBank_card_name(String bank_card_name) {
        this.bank_card_name = bank_card_name;
    }

    /**
     * Returns an empty string instead of the stored type whenever StringUtils.isEmpty reports it
     * empty; the other getters return their fields as stored.
     */
    public String getType() {
        if (StringUtils.isEmpty(type)) {
            return "";
        }
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }
}
