/*
 * Holds a user's company role as a Serializable bean with plain accessors: two int permission
 * codes, a role name, a role type, and the user's id as a String.
 */
package com.solmetix.logistics.bean;

import java.io.Serializable;

/** The role a user holds in a company. */
public class CompanyRoleBean implements Serializable {

    /**
     * Every int code is 0 when not set, and this bean does not interpret any of them.
     */
    private int data_permission_type;
    private int permission;
    private String role;
    private int role_type;
    /**
     * A String, like user_id in the member entry, so match users with equals.
     */
    private String user_id;

    public int getData_permission_type() {
        return data_permission_type;
    }

    public void setData_permission_type(int data_permission_type) {
        this.data_permission_type = data_permission_type;
    }

    public int getPermission() {
        return permission;
    }

    public void setPermission(int permission) {
        this.permission = permission;
    }

    public String getRole() {
        return role;
    }

    public void setRole(String role) {
        this.role = role;
    }

    public int getRole_type() {
        return role_type;
    }

    public void setRole_type(int role_type) {
        this.role_type = role_type;
    }

    public String getUser_id() {
        return user_id;
    }

    public void setUser_id(String user_id) {
        this.user_id = user_id;
    }

}
