/*
 * Carries six per-status order counts, one DrWayBillBean, and a track id with its status. All of
 * them are public fields with plain accessors.
 */
package com.solmetix.logistics.bean;

public class DriverBillCountBean {

    /**
     * The six counters are ints that default to 0, so an absent count and a real zero look the
     * same. Nothing here keeps them consistent with each other or non-negative.
     */
    public int appoint_order;
    public int transport_order;
    public int wait_load_order;
    public int wait_unload_order;
    public int exception_order;
    public int wait_finish_order;

    /**
     * This is the only object field, and it stays null unless it is set.
     */
    public DrWayBillBean unload_order;

    /**
     * track_id is a long and trail_status an int code. Both default to 0 and are stored without
     * validation.
     */
    public long track_id;
    public int trail_status;

    public long getTrack_id() {
        return track_id;
    }

    public void setTrack_id(long track_id) {
        this.track_id = track_id;
    }

    public int getTrail_status() {
        return trail_status;
    }

    public void setTrail_status(int trail_status) {
        this.trail_status = trail_status;
    }

    public int getTransport_order() {
        return transport_order;
    }

    public void setTransport_order(int transport_order) {
        this.transport_order = transport_order;
    }

    public int getAppoint_order() {
        return appoint_order;
    }

    public void setAppoint_order(int appoint_order) {
        this.appoint_order = appoint_order;
    }

    public int getWait_load_order() {
        return wait_load_order;
    }

    public void setWait_load_order(int wait_load_order) {
        this.wait_load_order = wait_load_order;
    }

    public int getWait_unload_order() {
        return wait_unload_order;
    }

    public void setWait_unload_order(int wait_unload_order) {
        this.wait_unload_order = wait_unload_order;
    }

    public int getException_order() {
        return exception_order;
    }

    public void setException_order(int exception_order) {
        this.exception_order = exception_order;
    }

    public int getWait_finish_order() {
        return wait_finish_order;
    }

    public void setWait_finish_order(int wait_finish_order) {
        this.wait_finish_order = wait_finish_order;
    }

    public DrWayBillBean getUnload_order() {
        return unload_order;
    }

    public void setUnload_order(DrWayBillBean unload_order) {
        this.unload_order = unload_order;
    }
}
