/*
 * Carries four order counts (appoint_order, transport_order, wait_finish_order and
 * exception_order) with a track_id and a trail_status. These are the same six values that
 * DrOrderCountAndListBean holds under camelCase names, but without its lists, and nothing here
 * converts between the two classes.
 */
package com.solmetix.longcheng.bean;

public class DriverBillCountBean {

    public int appoint_order;
    public int transport_order;
    public int wait_finish_order;
    public int exception_order;
    /**
     * track_id is a long, so it can exceed int range. It and the counts default to 0, which reads
     * the same as an explicit zero.
     */
    public long track_id;
    public int trail_status;

    public int getTrail_status() {
        return trail_status;
    }

    public void setTrail_status(int trail_status) {
        this.trail_status = trail_status;
    }

    public long getTrack_id() {
        return track_id;
    }

    public void setTrack_id(long track_id) {
        this.track_id = track_id;
    }

    public int getAppoint_order() {
        return appoint_order;
    }

    public void setAppoint_order(int appoint_order) {
        this.appoint_order = appoint_order;
    }

    public int getTransport_order() {
        return transport_order;
    }

    public void setTransport_order(int transport_order) {
        this.transport_order = transport_order;
    }

    public int getWait_finish_order() {
        return wait_finish_order;
    }

    public void setWait_finish_order(int wait_finish_order) {
        this.wait_finish_order = wait_finish_order;
    }

    public int getException_order() {
        return exception_order;
    }

    public void setException_order(int exception_order) {
        this.exception_order = exception_order;
    }
}
