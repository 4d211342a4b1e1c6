/*
 * Wraps a list of DataBean records, each holding a name, phone, avatar URL, licence number string,
 * two ids and two time strings. The outer class only stores and returns the list reference it is
 * given, and nothing stops an element from being null.
 */
package com.solmetix.logistics.bean;

import java.util.List;

public class DrMyFleetInvitedBean {
    public List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    /**
     * Static nested, so instances can be created without an outer DrMyFleetInvitedBean. Its fields
     * match DrMyFleetWaitJoinBean.DataBean apart from number_license, but the two are distinct
     * types and cannot be assigned to each other.
     */
    public static class DataBean {

        /**
         * created_at and invite_created_at are separate unparsed strings, and id and invite_id are
         * separate ints; nothing here links either pair.
         */
        public String created_at;
        public String phone;
        public String invite_created_at;
        public String name;
        public String headimg_url;
        public int invite_id;
        public int id;
        public String number_license;

        public String getCreated_at() {
            return created_at;
        }

        public String getHeadimg_url() {
            return headimg_url;
        }

        public int getId() {
            return id;
        }

        public String getInvite_created_at() {
            return invite_created_at;
        }

        public int getInvite_id() {
            return invite_id;
        }

        public String getName() {
            return name;
        }

        public String getNumber_license() {
            return number_license;
        }

        public String getPhone() {
            return phone;
        }

        public void setCreated_at(String created_at) {
            this.created_at = created_at;
        }

        public void setHeadimg_url(String headimg_url) {
            this.headimg_url = headimg_url;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setInvite_created_at(String invite_created_at) {
            this.invite_created_at = invite_created_at;
        }

        public void setInvite_id(int invite_id) {
            this.invite_id = invite_id;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setNumber_license(String number_license) {
            this.number_license = number_license;
        }

        public void setPhone(String phone) {
            this.phone = phone;
        }
    }
}
