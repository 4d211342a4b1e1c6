/*
 * Carries the result of a fleet agreement check: whether signing is needed and whether it is the
 * first signing, plus the driver id, the captain id and the captain's name and identity number.
 * All of these are public fields with plain accessors.
 */
package com.solmetix.logistics.bean;

import java.io.Serializable;

public class DrFleetAgreeCheckBean implements Serializable {
    /**
     * first_sign 是否首次签署协议
     * need_sign 是否需要签署协议
     * driver_id 司机Id
     * captain_id  车队长id
     * captain_name 车队长姓名
     * captain_identity_number 车队长身份证号码*/
    public boolean first_sign, need_sign;
    /**
     * Both ids default to 0 until set and both booleans default to false, so a bean that was never
     * filled reads as no signing needed.
     */
    public int driver_id, captain_id;
    /**
     * The identity number is a String, so leading zeros and letters are kept.
     */
    public String captain_name, captain_identity_number;


    public boolean isFirst_sign() {
        return first_sign;
    }

    public boolean isNeed_sign() {
        return need_sign;
    }

    public int getCaptain_id() {
        return captain_id;
    }

    public int getDriver_id() {
        return driver_id;
    }

    public String getCaptain_name() {
        return captain_name;
    }

    public String getCaptain_identity_number() {
        return captain_identity_number;
    }

    public void setFirst_sign(boolean first_sign) {
        this.first_sign = first_sign;
    }

    public void setNeed_sign(boolean need_sign) {
        this.need_sign = need_sign;
    }

    public void setCaptain_id(int captain_id) {
        this.captain_id = captain_id;
    }

    public void setDriver_id(int driver_id) {
        this.driver_id = driver_id;
    }

    public void setCaptain_name(String captain_name) {
        this.captain_name = captain_name;
    }

    public void setCaptain_identity_number(String captain_identity_number) {
        this.captain_identity_number = captain_identity_number;
    }
}
