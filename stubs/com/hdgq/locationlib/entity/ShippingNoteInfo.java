/*
 * Stand-in for the freight location SDK's ShippingNoteInfo (com.hdgq.locationlib, the national
 * freight platform's location-reporting SDK, not served): one waybill as reported to the platform,
 * and the send interval (milliseconds) the platform answers with.
 */
package com.hdgq.locationlib.entity;

import java.io.Serializable;

public class ShippingNoteInfo implements Serializable {
    private String shippingNoteNumber;
    private String serialNumber;
    private String startCountrySubdivisionCode;
    private String endCountrySubdivisionCode;
    private Double startLongitude;
    private Double startLatitude;
    private Double endLongitude;
    private Double endLatitude;
    private String startLocationText;
    private String endLocationText;
    private String vehicleNumber;
    private String driverName;
    private long interval;

    public ShippingNoteInfo copy() {
        ShippingNoteInfo c = new ShippingNoteInfo();
        c.shippingNoteNumber = shippingNoteNumber;
        c.serialNumber = serialNumber;
        c.startCountrySubdivisionCode = startCountrySubdivisionCode;
        c.endCountrySubdivisionCode = endCountrySubdivisionCode;
        c.startLongitude = startLongitude;
        c.startLatitude = startLatitude;
        c.endLongitude = endLongitude;
        c.endLatitude = endLatitude;
        c.startLocationText = startLocationText;
        c.endLocationText = endLocationText;
        c.vehicleNumber = vehicleNumber;
        c.driverName = driverName;
        c.interval = interval;
        return c;
    }

    public String getShippingNoteNumber() { return shippingNoteNumber; }
    public void setShippingNoteNumber(String v) { shippingNoteNumber = v; }
    public String getSerialNumber() { return serialNumber; }
    public void setSerialNumber(String v) { serialNumber = v; }
    public String getStartCountrySubdivisionCode() { return startCountrySubdivisionCode; }
    public void setStartCountrySubdivisionCode(String v) { startCountrySubdivisionCode = v; }
    public String getEndCountrySubdivisionCode() { return endCountrySubdivisionCode; }
    public void setEndCountrySubdivisionCode(String v) { endCountrySubdivisionCode = v; }
    public Double getStartLongitude() { return startLongitude; }
    public void setStartLongitude(Double v) { startLongitude = v; }
    public Double getStartLatitude() { return startLatitude; }
    public void setStartLatitude(Double v) { startLatitude = v; }
    public Double getEndLongitude() { return endLongitude; }
    public void setEndLongitude(Double v) { endLongitude = v; }
    public Double getEndLatitude() { return endLatitude; }
    public void setEndLatitude(Double v) { endLatitude = v; }
    public String getStartLocationText() { return startLocationText; }
    public void setStartLocationText(String v) { startLocationText = v; }
    public String getEndLocationText() { return endLocationText; }
    public void setEndLocationText(String v) { endLocationText = v; }
    public String getVehicleNumber() { return vehicleNumber; }
    public void setVehicleNumber(String v) { vehicleNumber = v; }
    public String getDriverName() { return driverName; }
    public void setDriverName(String v) { driverName = v; }
    public long getInterval() { return interval; }
    public void setInterval(long v) { interval = v; }

    @Override
    public String toString() {
        return "ShippingNoteInfo{shippingNoteNumber='" + shippingNoteNumber + "', serialNumber='" + serialNumber
                + "', vehicleNumber='" + vehicleNumber + "', interval=" + interval + '}';
    }
}
