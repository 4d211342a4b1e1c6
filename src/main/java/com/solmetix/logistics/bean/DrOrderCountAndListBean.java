/*
 * Bundles four waybill groups, each an int count beside a DrWayBillBean list, plus a single
 * unload_order and a track id with a trail status. The counts are stored separately from the
 * lists: orderAppoint may be 7 while orderAppointList holds 3 entries, and a list may be null
 * while its count is positive. Getters return the stored references, so changes made through a
 * returned list show in the bean.
 */
package com.solmetix.logistics.bean;

import java.util.List;

public class DrOrderCountAndListBean {

    public int orderTransport;
    /**
     * track_id is a long, and trail_status is an int code that this class gives no meaning to.
     */
    public long track_id;
    public int trail_status;
    public int orderAppoint;
    /**
     * A single waybill rather than a list; it stays null unless set.
     */
    public DrWayBillBean unload_order;
    public int orderWaitFinish;
    public int orderException;
    /**
     * These lists pair with orderAppoint, orderTransport, orderWaitFinish and orderException by
     * name only; no code ties a list to its count.
     */
    public List<DrWayBillBean> orderAppointList;
    public List<DrWayBillBean> orderTransportList;
    public List<DrWayBillBean> orderWaitFinishList;
    public List<DrWayBillBean> orderExceptionList;

    public int getOrderAppoint() {
        return orderAppoint;
    }

    public List<DrWayBillBean> getOrderAppointList() {
        return orderAppointList;
    }

    public int getOrderException() {
        return orderException;
    }

    public List<DrWayBillBean> getOrderExceptionList() {
        return orderExceptionList;
    }

    public int getOrderTransport() {
        return orderTransport;
    }

    public List<DrWayBillBean> getOrderTransportList() {
        return orderTransportList;
    }

    public int getOrderWaitFinish() {
        return orderWaitFinish;
    }

    public List<DrWayBillBean> getOrderWaitFinishList() {
        return orderWaitFinishList;
    }

    public long getTrack_id() {
        return track_id;
    }

    public int getTrail_status() {
        return trail_status;
    }

    public DrWayBillBean getUnload_order() {
        return unload_order;
    }

    public void setOrderAppoint(int orderAppoint) {
        this.orderAppoint = orderAppoint;
    }

    public void setOrderAppointList(List<DrWayBillBean> orderAppointList) {
        this.orderAppointList = orderAppointList;
    }

    public void setOrderException(int orderException) {
        this.orderException = orderException;
    }

    public void setOrderExceptionList(List<DrWayBillBean> orderExceptionList) {
        this.orderExceptionList = orderExceptionList;
    }

    public void setOrderTransport(int orderTransport) {
        this.orderTransport = orderTransport;
    }

    public void setOrderTransportList(List<DrWayBillBean> orderTransportList) {
        this.orderTransportList = orderTransportList;
    }

    public void setOrderWaitFinish(int orderWaitFinish) {
        this.orderWaitFinish = orderWaitFinish;
    }

    public void setOrderWaitFinishList(List<DrWayBillBean> orderWaitFinishList) {
        this.orderWaitFinishList = orderWaitFinishList;
    }

    public void setTrack_id(long track_id) {
        this.track_id = track_id;
    }

    public void setTrail_status(int trail_status) {
        this.trail_status = trail_status;
    }

    public void setUnload_order(DrWayBillBean unload_order) {
        this.unload_order = unload_order;
    }

}
