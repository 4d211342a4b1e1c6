/*
 * Holds one company member as plain serializable data: profile fields, a nested company role and a
 * list of projects. The fields are public and also have getters and setters that read or write
 * them directly, so both ways of access share the same state.
 */
package com.solmetix.logistics.bean;

import java.io.Serializable;
import java.util.List;

public class CoUserManagerBean implements Serializable {

    public CompanyRoleBean company_role;
    public String headimg_url;
    /**
     * Stays 0 when never set, since a primitive int cannot be null.
     */
    public int id;
    public String name;
    public String phone;
    /**
     * Kept apart from company_role.user_id; nothing here keeps the two equal.
     */
    public String user_id;
    /**
     * The projects the member takes part in; passed on to the project screen as a Serializable list.
     */
    public List<ProjectBean> project;

    public CompanyRoleBean getCompany_role() {
        return company_role;
    }

    public String getHeadimg_url() {
        return headimg_url;
    }

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getPhone() {
        return phone;
    }

    /**
     * Returns the stored list itself, so changes made through it change this bean; it is null when
     * never set.
     */
    public List<ProjectBean> getProject() {
        return project;
    }

    /**
     * Stores the caller's list without copying it.
     */
    public void setProject(List<ProjectBean> project) {
        this.project = project;
    }

    public String getUser_id() {
        return user_id;
    }

    public void setCompany_role(CompanyRoleBean company_role) {
        this.company_role = company_role;
    }

    public void setHeadimg_url(String headimg_url) {
        this.headimg_url = headimg_url;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public void setUser_id(String user_id) {
        this.user_id = user_id;
    }

    /**
     * Must stay Serializable: serializing the outer bean with a non-null company_role would
     * otherwise throw NotSerializableException.
     */
    public static class CompanyRoleBean implements Serializable {

        public int data_permission_type;
        public int permission;
        public String role;
        public int role_type;
        public String user_id;

        public int getData_permission_type() {
            return data_permission_type;
        }

        public int getPermission() {
            return permission;
        }

        public String getRole() {
            return role;
        }

        public int getRole_type() {
            return role_type;
        }

        public String getUser_id() {
            return user_id;
        }

        public void setData_permission_type(int data_permission_type) {
            this.data_permission_type = data_permission_type;
        }

        public void setPermission(int permission) {
            this.permission = permission;
        }

        public void setRole(String role) {
            this.role = role;
        }

        public void setRole_type(int role_type) {
            this.role_type = role_type;
        }

        public void setUser_id(String user_id) {
            this.user_id = user_id;
        }
    }
}
