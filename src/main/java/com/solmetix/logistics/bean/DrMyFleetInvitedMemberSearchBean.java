/*
 * Wraps the list of drivers returned by an invite search. Each serializable DataBean row holds a
 * user id, a parent id, a driver type code, a name, phone and avatar, a license plate and a
 * creation time, all stored exactly as given.
 */
package com.solmetix.logistics.bean;

import java.io.Serializable;
import java.util.List;

/** Drivers found by the invite search. */
public class DrMyFleetInvitedMemberSearchBean {

    /**
     * Null until setData runs, so an unfilled result must be checked before its rows are read.
     */
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public static class DataBean implements Serializable {

        private int user_id;
        /**
         * parent_id and driver_type are plain ints that read 0 until set, and the bean attaches no
         * meaning to their values.
         */
        private int parent_id;
        private int driver_type;
        private String name;
        private String phone;
        private String headimg_url;
        /**
         * The plate sits on the driver row here, unlike DrMyFleetMemberBean rows, which have no
         * plate field.
         */
        private String number_license;
        private String created_at;

        public int getUser_id() {
            return user_id;
        }

        public void setUser_id(int user_id) {
            this.user_id = user_id;
        }

        public int getParent_id() {
            return parent_id;
        }

        public void setParent_id(int parent_id) {
            this.parent_id = parent_id;
        }

        public int getDriver_type() {
            return driver_type;
        }

        public void setDriver_type(int driver_type) {
            this.driver_type = driver_type;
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

        public String getNumber_license() {
            return number_license;
        }

        public void setNumber_license(String number_license) {
            this.number_license = number_license;
        }

        public String getCreated_at() {
            return created_at;
        }

        public void setCreated_at(String created_at) {
            this.created_at = created_at;
        }

    }

}
