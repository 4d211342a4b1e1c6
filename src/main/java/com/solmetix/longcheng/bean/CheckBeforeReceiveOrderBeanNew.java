/*
 * Holds seven int flags (identity, driver licence, vehicle licence, contract, wallet, allowed
 * vehicle and invite) with plain getters and setters. Each one defaults to 0 until set, and no
 * meaning of the values is encoded here.
 */
package com.solmetix.longcheng.bean;

public class CheckBeforeReceiveOrderBeanNew {

    /**
     * The fields are public, so code can read and write them directly without the accessors.
     */
    public int identity;
    public int driver_license;
    public int vehicle_license;
    public int contract;
    public int wallet;
    public int allow_vehicle;
    public int invite;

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
