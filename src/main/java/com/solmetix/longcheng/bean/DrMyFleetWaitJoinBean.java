/*
 * Wraps a list of DataBean entries, each with an id, name, headimg_url, phone, created_at,
 * invite_id and invite_created_at, exposed through public fields and plain accessors. Its DataBean
 * has the same fields as DrMyFleetInvitedBean.DataBean except number_license, yet it is a distinct
 * type.
 */
package com.solmetix.longcheng.bean;

import java.util.List;

public class DrMyFleetWaitJoinBean {

    /**
     * data stays null until setData or a direct assignment, so callers iterating it must check for
     * null first.
     */
    public List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    /**
     * Static nested class; when an entry is built without values, id and invite_id default to 0
     * and the String fields to null.
     */
    public static class DataBean {
        public int id;
        public String name;
        public String headimg_url;
        public String phone;
        public String created_at;
        public int invite_id;
        public String invite_created_at;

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
