/*
 * Holds truck settings: a license number, five NormalGridBean choices, and five size and weight
 * strings. Four strings (licenseNum, truckWidth, truckLength and truckHigh) are normalized so that
 * null or empty becomes "" in both the setter and the getter. Reading them therefore never yields
 * null, even if the public field was assigned null directly. allWidget and verificationWeight get
 * no such treatment and can come back null.
 */
package com.solmetix.logistics.bean;

import android.text.TextUtils;

import java.io.Serializable;

/**
 * A non-null NormalGridBean field is serialized along with this object, so that type must also be
 * Serializable, or writing the object throws NotSerializableException.
 */
public class NaviTruckInfoBean implements Serializable {
    public String licenseNum;
    public NormalGridBean licenseColor;
    public NormalGridBean truckAxes;
    public NormalGridBean emissionStandard;
    public NormalGridBean powerType;
    public NormalGridBean truckType;
    public String allWidget;
    public String truckWidth;
    public String truckLength;
    public String truckHigh;
    public String verificationWeight;

    public String getAllWidget() {
        return allWidget;
    }

    public NormalGridBean getEmissionStandard() {
        return emissionStandard;
    }

    public NormalGridBean getLicenseColor() {
        return licenseColor;
    }

    public String getLicenseNum() {
        // TextUtils.isEmpty is true for both null and "", so a null field returns "" here. Any
        // non-empty value, even one made only of spaces, passes through unchanged.
        if (TextUtils.isEmpty(licenseNum)) {
            return "";
        } else {
            return licenseNum;
        }
    }

    public NormalGridBean getPowerType() {
        return powerType;
    }

    public NormalGridBean getTruckAxes() {
        return truckAxes;
    }

    public String getTruckHigh() {
        if (TextUtils.isEmpty(truckHigh)) {
            return "";
        } else {
            return truckHigh;
        }
    }

    public String getTruckLength() {
        if (TextUtils.isEmpty(truckLength)) {
            return "";
        } else {
            return truckLength;
        }
    }

    public NormalGridBean getTruckType() {
        return truckType;
    }

    public String getTruckWidth() {
        if (TextUtils.isEmpty(truckWidth)) {
            return "";
        } else {
            return truckWidth;
        }
    }

    /**
     * Unlike the four normalized getters, this one has no null guard, so callers must handle null.
     */
    public String getVerificationWeight() {
        return verificationWeight;
    }

    public void setAllWidget(String allWidget) {
        this.allWidget = allWidget;
    }

    public void setEmissionStandard(NormalGridBean emissionStandard) {
        this.emissionStandard = emissionStandard;
    }

    public void setLicenseColor(NormalGridBean licenseColor) {
        this.licenseColor = licenseColor;
    }

    public void setLicenseNum(String licenseNum) {
        // The same check is applied on the way in: setLicenseNum(null) stores "", so the field
        // holds "" afterwards. A direct assignment can still put null into the field, which is why
        // the getter repeats the check.
        if (TextUtils.isEmpty(licenseNum)) {
            this.licenseNum = "";
        } else {
            this.licenseNum = licenseNum;
        }
    }

    public void setPowerType(NormalGridBean powerType) {
        this.powerType = powerType;
    }

    public void setTruckAxes(NormalGridBean truckAxes) {
        this.truckAxes = truckAxes;
    }

    public void setTruckHigh(String truckHigh) {
        if (TextUtils.isEmpty(truckHigh)) {
            this.truckHigh = "";
        } else {
            this.truckHigh = truckHigh;
        }
    }

    public void setTruckLength(String truckLength) {
        if (TextUtils.isEmpty(truckLength)) {
            this.truckLength = "";
        } else {
            this.truckLength = truckLength;
        }
    }

    public void setTruckType(NormalGridBean truckType) {
        this.truckType = truckType;
    }

    public void setTruckWidth(String truckWidth) {
        if (TextUtils.isEmpty(truckWidth)) {
            this.truckWidth = "";
        } else {
            this.truckWidth = truckWidth;
        }
    }

    public void setVerificationWeight(String verificationWeight) {
        this.verificationWeight = verificationWeight;
    }
}
