/*
 * Carries the result of a fleet agreement check as Serializable plain data: whether signing is
 * needed, whether this is the first signing, the driver and captain ids, and the captain's name
 * and identity number. Accessors only read or write their own field.
 */
package com.solmetix.longcheng.bean;

import java.io.Serializable;

/**
 * No serialVersionUID is declared, so changing the field set changes the derived version and
 * breaks reading older serialized instances.
 */
public class DrFleetAgreeCheckBean implements Serializable {

    /**
     * Both flags are primitive booleans that read false when unset, and they are set independently
     * of each other.
     */
    public boolean need_sign;
    public int driver_id;
    public int captain_id;
    public boolean first_sign;
    public String captain_name;
    /**
     * Kept as a String, which preserves leading zeros and non-digit characters that an int would
     * lose or reject.
     */
    public String captain_identity_number;

    public boolean isNeed_sign() {
        return need_sign;
    }

    public void setNeed_sign(boolean need_sign) {
        this.need_sign = need_sign;
    }

    public int getDriver_id() {
        return driver_id;
    }

    public void setDriver_id(int driver_id) {
        this.driver_id = driver_id;
    }

    public int getCaptain_id() {
        return captain_id;
    }

    public void setCaptain_id(int captain_id) {
        this.captain_id = captain_id;
    }

    public boolean isFirst_sign() {
        return first_sign;
    }

    public void setFirst_sign(boolean first_sign) {
        this.first_sign = first_sign;
    }

    public String getCaptain_name() {
        return captain_name;
    }

    public void setCaptain_name(String captain_name) {
        this.captain_name = captain_name;
    }

    public String getCaptain_identity_number() {
        return captain_identity_number;
    }

    public void setCaptain_identity_number(String captain_identity_number) {
        this.captain_identity_number = captain_identity_number;
    }
}
