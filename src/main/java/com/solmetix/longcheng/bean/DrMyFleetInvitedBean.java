/*
 * Wraps a list of DataBean entries, each with an id, name, headimg_url, phone, two timestamps,
 * invite_id and number_license. The nested DataBean repeats the fields of
 * DrMyFleetWaitJoinBean.DataBean and adds number_license. The two are separate types, so a list of
 * one cannot be assigned to the other.
 */
package com.solmetix.longcheng.bean;

import java.util.List;

public class DrMyFleetInvitedBean{

    public List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    /**
     * Static nested class, so entries can be created without an outer DrMyFleetInvitedBean
     * instance. All fields are public and start as null or 0 until assigned.
     */
    public static class DataBean {
        public int id;
        public String name;
        public String headimg_url;
        public String phone;
        /**
         * created_at and invite_created_at are two separate Strings, stored as set and never
         * parsed or compared here.
         */
        public String created_at;
        public int invite_id;
        public String invite_created_at;
        public String number_license;

        public String getNumber_license() {
            return number_license;
        }

        public void setNumber_license(String number_license) {
            this.number_license = number_license;
        }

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

        public String getHeadimg_url() {
            return headimg_url;
        }

        public void setHeadimg_url(String headimg_url) {
            this.headimg_url = headimg_url;
        }

        public String getPhone() {
            return phone;
        }

        public void setPhone(String phone) {
            this.phone = phone;
        }

        public String getCreated_at() {
            return created_at;
        }

        public void setCreated_at(String created_at) {
            this.created_at = created_at;
        }

        public int getInvite_id() {
            return invite_id;
        }

        public void setInvite_id(int invite_id) {
            this.invite_id = invite_id;
        }

        public String getInvite_created_at() {
            return invite_created_at;
        }

        public void setInvite_created_at(String invite_created_at) {
            this.invite_created_at = invite_created_at;
        }
    }
}
