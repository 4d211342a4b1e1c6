/*
 * Bundles four order groups (appoint, transport, wait-finish and exception), each as an int count
 * plus a matching DrWayBillBean list, together with one unload_order, a track_id and a
 * trail_status. The counts are stored apart from the lists and nothing here sets one from the
 * other, so a count may differ from its list's size. All members are public, and the accessors
 * only read or assign them.
 */
package com.solmetix.longcheng.bean;

import java.util.List;

public class DrOrderCountAndListBean {

    /**
     * track_id is a long, so it can hold values beyond int range; it is 0 until set.
     */
    public long track_id;
    public int orderAppoint;
    public int orderTransport;
    public int orderWaitFinish;
    public int orderException;
    /**
     * A single DrWayBillBean rather than a list; it is null until assigned.
     */
    public DrWayBillBean unload_order;

    public int getTrail_status() {
        return trail_status;
    }

    public void setTrail_status(int trail_status) {
        this.trail_status = trail_status;
    }

    /**
     * trail_status is a plain int, and no allowed values are defined here.
     */
    public int trail_status;

    public DrWayBillBean getUnload_order() {
        return unload_order;
    }

    public void setUnload_order(DrWayBillBean unload_order) {
        this.unload_order = unload_order;
    }

    public long getTrack_id() {
        return track_id;
    }

    public void setTrack_id(long track_id) {
        this.track_id = track_id;
    }

    /**
     * Each list is null until set, so code reading a count should not assume the matching list is
     * non-null, even when the count is above 0.
     */
    public List<DrWayBillBean>orderAppointList;
    public List<DrWayBillBean>orderTransportList;
    public List<DrWayBillBean>orderWaitFinishList;
    public List<DrWayBillBean>orderExceptionList;

    public int getOrderAppoint() {
        return orderAppoint;
    }

    public void setOrderAppoint(int orderAppoint) {
        this.orderAppoint = orderAppoint;
    }

    public int getOrderTransport() {
        return orderTransport;
    }

    public void setOrderTransport(int orderTransport) {
        this.orderTransport = orderTransport;
    }

    public int getOrderWaitFinish() {
        return orderWaitFinish;
    }

    public void setOrderWaitFinish(int orderWaitFinish) {
        this.orderWaitFinish = orderWaitFinish;
    }

    public int getOrderException() {
        return orderException;
    }

    public void setOrderException(int orderException) {
        this.orderException = orderException;
    }

    public List<DrWayBillBean> getOrderAppointList() {
        return orderAppointList;
    }

    public void setOrderAppointList(List<DrWayBillBean> orderAppointList) {
        this.orderAppointList = orderAppointList;
    }

    public List<DrWayBillBean> getOrderTransportList() {
        return orderTransportList;
    }

    public void setOrderTransportList(List<DrWayBillBean> orderTransportList) {
        this.orderTransportList = orderTransportList;
    }

    public List<DrWayBillBean> getOrderWaitFinishList() {
        return orderWaitFinishList;
    }

    public void setOrderWaitFinishList(List<DrWayBillBean> orderWaitFinishList) {
        this.orderWaitFinishList = orderWaitFinishList;
    }

    public List<DrWayBillBean> getOrderExceptionList() {
        return orderExceptionList;
    }

    public void setOrderExceptionList(List<DrWayBillBean> orderExceptionList) {
        this.orderExceptionList = orderExceptionList;
    }
}
