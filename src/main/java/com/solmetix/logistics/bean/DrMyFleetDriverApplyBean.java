/*
 * Wraps a list of fleet rows a driver applied to. The outer bean just holds the list. Each
 * serializable DataBean row gives an id, a name, phone and avatar, a creation time, and three
 * counts: drivers, vehicles and invites.
 */
package com.solmetix.logistics.bean;

import java.io.Serializable;
import java.util.List;

/** One page of fleets a driver has applied to join. */
public class DrMyFleetDriverApplyBean {

    /**
     * Null until setData runs, so callers must check it before iterating.
     */
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    /**
     * The class is static and uses only int and String fields, so one row can be serialized on its
     * own, without the wrapper.
     */
    public static class DataBean implements Serializable {

        private int id;
        private String name;
        private String phone;
        private String headimg_url;
        private String created_at;
        /**
         * The three counts are plain ints stored as given. The bean neither sums them nor keeps
         * them in step with any list.
         */
        private int driver_count;
        private int vehicle_count;
        private int invite_count;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getPhone() {
            return phone;
        }

        public void setPhone(String phone) {
            this.phone = phone;
        }

        public String getHeadimg_url() {
            return headimg_url;
        }

        public void setHeadimg_url(String headimg_url) {
            this.headimg_url = headimg_url;
        }

        public String getCreated_at() {
            return created_at;
        }

        public void setCreated_at(String created_at) {
            this.created_at = created_at;
        }

        public int getDriver_count() {
            return driver_count;
        }

        public void setDriver_count(int driver_count) {
            this.driver_count = driver_count;
        }

        public int getVehicle_count() {
            return vehicle_count;
        }

        public void setVehicle_count(int vehicle_count) {
            this.vehicle_count = vehicle_count;
        }

        public int getInvite_count() {
            return invite_count;
        }

        public void setInvite_count(int invite_count) {
            this.invite_count = invite_count;
        }

    }

}
