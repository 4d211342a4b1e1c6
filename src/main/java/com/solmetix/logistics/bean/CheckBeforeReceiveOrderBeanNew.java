/*
 * Collects seven int check results, for identity, driver_license, allow_vehicle, vehicle_license,
 * wallet, contract and invite, behind plain getters and setters. No method combines them, so any
 * decision on whether to proceed has to read each field itself. Every field is 0 until set.
 */
package com.solmetix.logistics.bean;

/**
 * 探测要接货运单   验证是否可接单.
 */

public class CheckBeforeReceiveOrderBeanNew {

    public int identity;  //是否实名认证

    public int driver_license;  //是否司机

    public int allow_vehicle; //车辆是否可用

    /**
     * The only check here without an inline note; like the others it is a bare int with no range
     * enforced.
     */
    public int vehicle_license;

    public int wallet;  //钱包是否正常

    public int contract; //是否签订挂靠协议

    public int invite; //车主加入招募车、货司机
    public int getAllow_vehicle() {
        return allow_vehicle;
    }

    public int getContract() {
        return contract;
    }

    public int getDriver_license() {
        return driver_license;
    }

    public int getIdentity() {
        return identity;
    }

    public int getInvite() {
        return invite;
    }

    public int getVehicle_license() {
        return vehicle_license;
    }

    public int getWallet() {
        return wallet;
    }

    public void setAllow_vehicle(int allow_vehicle) {
        this.allow_vehicle = allow_vehicle;
    }

    public void setContract(int contract) {
        this.contract = contract;
    }

    public void setDriver_license(int driver_license) {
        this.driver_license = driver_license;
    }

    public void setIdentity(int identity) {
        this.identity = identity;
    }

    public void setInvite(int invite) {
        this.invite = invite;
    }

    public void setVehicle_license(int vehicle_license) {
        this.vehicle_license = vehicle_license;
    }

    public void setWallet(int wallet) {
        this.wallet = wallet;
    }
}
