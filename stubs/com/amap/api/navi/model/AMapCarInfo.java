/*
 * Stand-in for AMap navigation's AMapCarInfo (com.amap.api:navi-3dmap, not loadable on the JVM):
 * the vehicle the route is planned for (plate, type, size, load).
 */
package com.amap.api.navi.model;

/**
 * AMapNavi in these stubs stores this object but never reads it, so plate, type, size and load
 * never affect a route, unlike SDK planning.
 */
public class AMapCarInfo {
    private String carNumber;
    private String carType = "0";
    private boolean restriction;
    private String vehicleHeight;
    private String vehicleLoad;
    private boolean vehicleLoadSwitch;
    private String vehicleWidth;
    private String vehicleLength;
    private String vehicleSize;
    private String vehicleAxis;
    private String vehicleWeight;

    public String getCarNumber() { return carNumber; }
    public void setCarNumber(String v) { carNumber = v; }
    public String getCarType() { return carType; }
    public void setCarType(String v) { carType = v; }
    public boolean isRestriction() { return restriction; }
    public void setRestriction(boolean v) { restriction = v; }
    public String getVehicleHeight() { return vehicleHeight; }
    public void setVehicleHeight(String v) { vehicleHeight = v; }
    public String getVehicleLoad() { return vehicleLoad; }
    public void setVehicleLoad(String v) { vehicleLoad = v; }
    public boolean isVehicleLoadSwitch() { return vehicleLoadSwitch; }
    public void setVehicleLoadSwitch(boolean v) { vehicleLoadSwitch = v; }
    public String getVehicleWidth() { return vehicleWidth; }
    public void setVehicleWidth(String v) { vehicleWidth = v; }
    public String getVehicleLength() { return vehicleLength; }
    public void setVehicleLength(String v) { vehicleLength = v; }
    public String getVehicleSize() { return vehicleSize; }
    public void setVehicleSize(String v) { vehicleSize = v; }
    public String getVehicleAxis() { return vehicleAxis; }
    public void setVehicleAxis(String v) { vehicleAxis = v; }
    public String getVehicleWeight() { return vehicleWeight; }
    public void setVehicleWeight(String v) { vehicleWeight = v; }
}
