/*
 * Holds one address row of a waybill detail: the address name and type, a start time and an end
 * time, a boolean isUpAdress flag and an int flexibility code.
 */
package com.solmetix.logistics.bean;

public class DrMainWaybillDetailAdressBean {
    public String adressName, adressType, startTime, endTime;
    /**
     * The accessors are isUpAdress() and setUpAdress, so the JavaBeans property is upAdress while
     * the field keeps the "is" prefix.
     */
    public boolean isUpAdress;

    /**
     * is_flexible is an int rather than a boolean, has no range check, and is 0 until set.
     */
    public int is_flexible;

    public String getAdressName() {
        return adressName;
    }

    public String getAdressType() {
        return adressType;
    }

    public String getStartTime() {
        return startTime;
    }

    public String getEndTime() {
        return endTime;
    }

    public boolean isUpAdress() {
        return isUpAdress;
    }

    public int getIs_flexible() {
        return is_flexible;
    }

    public void setAdressName(String adressName) {
        this.adressName = adressName;
    }

    public void setAdressType(String adressType) {
        this.adressType = adressType;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    public void setUpAdress(boolean upAdress) {
        isUpAdress = upAdress;
    }

    public void setIs_flexible(int is_flexible) {
        this.is_flexible = is_flexible;
    }
}
