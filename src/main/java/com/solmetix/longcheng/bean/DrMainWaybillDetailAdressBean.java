/*
 * Holds one address row of a waybill detail: a flag, start and end time strings, an address type
 * and an address name. Its accessors only read or write their own fields.
 */
package com.solmetix.longcheng.bean;

public class DrMainWaybillDetailAdressBean {
    /**
     * Shares its name with the isUpAdress() method, which Java allows. JavaBeans introspection
     * derives the property upAdress from isUpAdress()/setUpAdress.
     */
    public boolean isUpAdress;
    /**
     * Both times are free text, and nothing here checks their format or that startTime comes
     * before endTime.
     */
    public String startTime;
    public String endTime;
    public String adressType;
    public String adressName;

    public boolean isUpAdress() {
        return isUpAdress;
    }

    public void setUpAdress(boolean upAdress) {
        isUpAdress = upAdress;
    }

    public String getStartTime() {
        return startTime;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    public String getEndTime() {
        return endTime;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    public String getAdressType() {
        return adressType;
    }

    public void setAdressType(String adressType) {
        this.adressType = adressType;
    }

    public String getAdressName() {
        return adressName;
    }

    public void setAdressName(String adressName) {
        this.adressName = adressName;
    }
}
