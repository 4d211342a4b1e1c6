/*
 * Gathers one consignor's profile: identity fields, counters, a list of labels, a nested list of
 * CompanyRolesBean entries and one embedded DrWayBillBean. Every member is a public field mirrored
 * by a getter and setter without checks, so each list and nested object may be null when unset.
 * Setters keep the reference they are given, not a copy. Counts are ints that default to 0, while
 * created_at stays an unparsed string.
 */
package com.solmetix.logistics.bean;

import java.util.List;

/**
 * desc   : 订单 货主详情
 */
public class DrConsignorDetailBean {

    public int user_id;
    /**
     * type and consignor_type are two separate ints, and nothing here keeps them consistent with
     * each other.
     */
    public int type;
    public String name;
    public String phone;
    public String headimg_url;
    /**
     * total_freight_num is an int here but a String in DrAssignBean.
     */
    public int total_freight_num;
    public int waybill_num;
    /**
     * good_evaluate_num and total_evaluate_num are separate counts, so a caller working out a
     * rating must guard the zero case. For example, 0 of 0 in int division throws
     * ArithmeticException.
     */
    public int good_evaluate_num;
    public int total_evaluate_num;
    /**
     * register_days is stored as received, and nothing here derives it from created_at.
     */
    public int register_days;
    /**
     * getLabels returns the stored list itself, so a caller that adds or removes labels changes
     * this bean, and the list may be null or empty.
     */
    public List<String> labels;
    public int consignor_type;
    public String company_name;
    public String created_at;
    /**
     * company_identity_status is an int that defaults to 0, and no constants here give meaning to
     * its values.
     */
    public int company_identity_status;
    public List<CompanyRolesBean> company_roles;
    /**
     * waybill_info is held by reference and may be null. Its contents are defined by
     * DrWayBillBean.
     */
    public DrWayBillBean waybill_info;

    public int getCompany_identity_status() {
        return company_identity_status;
    }

    public String getCompany_name() {
        return company_name;
    }

    public List<CompanyRolesBean> getCompany_roles() {
        return company_roles;
    }

    public int getConsignor_type() {
        return consignor_type;
    }

    public String getCreated_at() {
        return created_at;
    }

    public int getGood_evaluate_num() {
        return good_evaluate_num;
    }

    public String getHeadimg_url() {
        return headimg_url;
    }

    public List<String> getLabels() {
        return labels;
    }

    public String getName() {
        return name;
    }

    public String getPhone() {
        return phone;
    }

    public int getRegister_days() {
        return register_days;
    }

    public int getTotal_evaluate_num() {
        return total_evaluate_num;
    }

    public int getTotal_freight_num() {
        return total_freight_num;
    }

    public int getType() {
        return type;
    }

    public int getUser_id() {
        return user_id;
    }

    public DrWayBillBean getWaybill_info() {
        return waybill_info;
    }

    public int getWaybill_num() {
        return waybill_num;
    }

    public void setCompany_identity_status(int company_identity_status) {
        this.company_identity_status = company_identity_status;
    }

    public void setCompany_name(String company_name) {
        this.company_name = company_name;
    }

    public void setCompany_roles(List<CompanyRolesBean> company_roles) {
        this.company_roles = company_roles;
    }

    public void setConsignor_type(int consignor_type) {
        this.consignor_type = consignor_type;
    }

    public void setCreated_at(String created_at) {
        this.created_at = created_at;
    }

    public void setGood_evaluate_num(int good_evaluate_num) {
        this.good_evaluate_num = good_evaluate_num;
    }

    public void setHeadimg_url(String headimg_url) {
        this.headimg_url = headimg_url;
    }

    public void setLabels(List<String> labels) {
        this.labels = labels;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public void setRegister_days(int register_days) {
        this.register_days = register_days;
    }

    public void setTotal_evaluate_num(int total_evaluate_num) {
        this.total_evaluate_num = total_evaluate_num;
    }

    public void setTotal_freight_num(int total_freight_num) {
        this.total_freight_num = total_freight_num;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setUser_id(int user_id) {
        this.user_id = user_id;
    }

    public void setWaybill_info(DrWayBillBean waybill_info) {
        this.waybill_info = waybill_info;
    }

    public void setWaybill_num(int waybill_num) {
        this.waybill_num = waybill_num;
    }

    /**
     * Static nested, so it can be created without an outer DrConsignorDetailBean instance. Each
     * entry holds an id, user_id, name, role and phone, with role kept as a free string rather
     * than an enum.
     */
    public static class CompanyRolesBean {

        public int id;
        public int user_id;
        public String name;
        public String role;
        public String phone;

        public int getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public String getPhone() {
            return phone;
        }

        public String getRole() {
            return role;
        }

        public int getUser_id() {
            return user_id;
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

        public void setRole(String role) {
            this.role = role;
        }

        public void setUser_id(int user_id) {
            this.user_id = user_id;
        }
    }
}
