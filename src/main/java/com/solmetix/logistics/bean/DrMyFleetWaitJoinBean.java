/*
 * Wraps a list of DataBean records, each with a name, phone, avatar URL, two ids and two time
 * strings. The outer class only stores and returns the list reference it is given.
 */
package com.solmetix.logistics.bean;

import java.util.List;

public class DrMyFleetWaitJoinBean {
    public List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    /**
     * Static nested type with the same fields as DrMyFleetInvitedBean.DataBean except
     * number_license. Because it is a separate class, a list of one cannot be passed where a list
     * of the other is expected.
     */
    public static class DataBean {

        public String created_at;
        public String phone;
        public String invite_created_at;
        public String name;
        public String headimg_url;
        /**
         * invite_id and id are independent ints, and both read as 0 if never set.
         */
        public int invite_id;
        public int id;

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

        public void setPhone(String phone) {
            this.phone = phone;
        }
    }
}
