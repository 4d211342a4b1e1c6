/*
 * Serializable pair of id and title, the element type of OSStaffListBean.user_auth; the boxed
 * Integer id is null when unset.
 */
package com.solmetix.logistics.ralsara.bean;

import java.io.Serializable;

public class UserAuthBean implements Serializable {

    public Integer oil_auth_id;
    public String title;

    public Integer getOil_auth_id() {
        return oil_auth_id;
    }

    public void setOil_auth_id(Integer oil_auth_id) {
        this.oil_auth_id = oil_auth_id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
