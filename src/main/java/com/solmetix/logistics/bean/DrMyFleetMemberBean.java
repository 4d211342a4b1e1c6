/*
 * Wraps the list of fleet member rows. Each serializable DataBean row holds a record id, a user
 * id, a parent id, an invite id and a driver type code. It also holds a name, phone and avatar,
 * plus three separate timestamps kept as text.
 */
package com.solmetix.logistics.bean;

import java.io.Serializable;
import java.util.List;

/** One page of the members of a fleet. */
public class DrMyFleetMemberBean {

    /**
     * Null until setData runs, so callers must check it before iterating the members.
     */
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public static class DataBean implements Serializable {

        /**
         * id and user_id are separate fields, so a row's own id must not be used where the user's
         * id is needed.
         */
        private int id;
        private int user_id;
        private int parent_id;
        /**
         * invite_id reads 0 when never set, so 0 cannot be told apart from a missing invitation.
         */
        private int invite_id;
        private int driver_type;
        private String name;
        private String phone;
        private String headimg_url;
        /**
         * Three time strings are kept apart: created_at, invite_created_at and join_team_time.
         * None is parsed, so comparing or sorting by them works only on the raw text.
         */
        private String created_at;
        private String invite_created_at;
        private String join_team_time;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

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

        public int getInvite_id() {
            return invite_id;
        }

        public void setInvite_id(int invite_id) {
            this.invite_id = invite_id;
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

        public String getCreated_at() {
            return created_at;
        }

        public void setCreated_at(String created_at) {
            this.created_at = created_at;
        }

        public String getInvite_created_at() {
            return invite_created_at;
        }

        public void setInvite_created_at(String invite_created_at) {
            this.invite_created_at = invite_created_at;
        }

        public String getJoin_team_time() {
            return join_team_time;
        }

        public void setJoin_team_time(String join_team_time) {
            this.join_team_time = join_team_time;
        }

    }

}
