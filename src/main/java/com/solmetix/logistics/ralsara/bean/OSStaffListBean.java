/*
 * Serializable staff record with name, phone, creation time and ids, plus nested lists of
 * RalsaRaBean station entries and UserAuthBean auth entries.
 */
package com.solmetix.logistics.ralsara.bean;

import java.io.Serializable;
import java.util.List;

/**
 * Stays serializable only while RalsaRaBean, UserAuthBean and the actual List implementations
 * are serializable.
 */
public class OSStaffListBean implements Serializable {

    public String created_at;
    /**
     * Boxed Integer and Long fields are null rather than 0 when unset, and unboxing a null one
     * throws NullPointerException.
     */
    public Integer id;
    public Integer is_freezing;
    public String name;
    /**
     * Setters store the caller's list reference, so later changes to that list show through this
     * bean.
     */
    public List<RalsaRaBean> oil_station;
    public String phone;
    public List<UserAuthBean> user_auth;
    public Long user_id;

    public String getCreated_at() {
        return created_at;
    }

    public void setCreated_at(String created_at) {
        this.created_at = created_at;
    }

    public Integer getId() {
        return id;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public Integer getIs_freezing() {
        return is_freezing;
    }

    public void setIs_freezing(Integer is_freezing) {
        this.is_freezing = is_freezing;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public List<RalsaRaBean> getOil_station() {
        return oil_station;
    }

    public void setOil_station(List<RalsaRaBean> oil_station) {
        this.oil_station = oil_station;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public List<UserAuthBean> getUser_auth() {
        return user_auth;
    }

    public void setUser_auth(List<UserAuthBean> user_auth) {
        this.user_auth = user_auth;
    }

    public Long getUser_id() {
        return user_id;
    }

    public void setUser_id(Long user_id) {
        this.user_id = user_id;
    }
}
