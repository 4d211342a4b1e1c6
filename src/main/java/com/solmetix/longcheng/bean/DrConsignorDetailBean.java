/*
 * Carries one consignor's profile as plain data: identity, contact details, counts of waybills,
 * freight and evaluations, registration info, company roles, labels and one attached waybill.
 * Every field is public, and each getter or setter only reads or writes its own field, so field
 * access and accessor calls are interchangeable and nothing is validated or derived. Unset int
 * fields read 0 and unset references read null, so a count that was never supplied looks the same
 * as a real zero.
 */
package com.solmetix.longcheng.bean;

import java.util.List;

public class DrConsignorDetailBean {

    public int user_id;
    public int company_identity_status;
    public String headimg_url;
    public String name;
    public int good_evaluate_num;
    public int waybill_num;
    public int total_freight_num;
    public String phone;
    public String created_at;//注册时间
    /**
     * Kept apart from created_at, and nothing here computes one from the other, so the two can
     * disagree if only one is updated.
     */
    public int register_days;
    /**
     * No rule ties this to good_evaluate_num. A share such as good_evaluate_num /
     * total_evaluate_num must guard against 0, and in int arithmetic 3 / 4 yields 0 rather than
     * 0.75.
     */
    public int total_evaluate_num;
    public int type;
    /**
     * Null until set. The getter hands back this same list object, so adding to or removing from
     * the returned list changes this bean.
     */
    public List<CompanyRolesBean> company_roles;
    public List<String> labels;
    /**
     * Holds a reference, not a copy, so changes made through getWaybill_info() are seen by every
     * holder of the same DrWayBillBean.
     */
    public DrWayBillBean waybill_info;
    public int consignor_type;

    public String getCompany_name() {
        return company_name;
    }

    public void setCompany_name(String company_name) {
        this.company_name = company_name;
    }

    /**
     * Declared after its accessors, which Java allows. With no initializer it starts null.
     */
    public String company_name;


    public int getConsignor_type() {
        return consignor_type;
    }

    public void setConsignor_type(int consignor_type) {
        this.consignor_type = consignor_type;
    }

    public DrWayBillBean getWaybill_info() {
        return waybill_info;
    }

    public void setWaybill_info(DrWayBillBean waybill_info) {
        this.waybill_info = waybill_info;
    }


    public int getUser_id() {
        return user_id;
    }

    public void setUser_id(int user_id) {
        this.user_id = user_id;
    }

    public int getCompany_identity_status() {
        return company_identity_status;
    }

    public void setCompany_identity_status(int company_identity_status) {
        this.company_identity_status = company_identity_status;
    }

    public String getHeadimg_url() {
        return headimg_url;
    }

    public void setHeadimg_url(String headimg_url) {
        this.headimg_url = headimg_url;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }


    public int getGood_evaluate_num() {
        return good_evaluate_num;
    }

    public void setGood_evaluate_num(int good_evaluate_num) {
        this.good_evaluate_num = good_evaluate_num;
    }



    public int getTotal_freight_num() {
        return total_freight_num;
    }

    public void setTotal_freight_num(int total_freight_num) {
        this.total_freight_num = total_freight_num;
    }

    public List<String> getLabels() {
        return labels;
    }

    public void setLabels(List<String> labels) {
        this.labels = labels;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public int getTotal_evaluate_num() {
        return total_evaluate_num;
    }

    public void setTotal_evaluate_num(int total_evaluate_num) {
        this.total_evaluate_num = total_evaluate_num;
    }


    public int getRegister_days() {
        return register_days;
    }

    public void setRegister_days(int register_days) {
        this.register_days = register_days;
    }

    public String getCreated_at() {
        return created_at;
    }

    public void setCreated_at(String created_at) {
        this.created_at = created_at;
    }

    public int getWaybill_num() {
        return waybill_num;
    }

    public void setWaybill_num(int waybill_num) {
        this.waybill_num = waybill_num;
    }

    public List<CompanyRolesBean> getCompany_roles() {
        return company_roles;
    }

    public void setCompany_roles(List<CompanyRolesBean> company_roles) {
        this.company_roles = company_roles;
    }

    /**
     * Static, so an instance needs no enclosing DrConsignorDetailBean and keeps no reference to
     * one. Its accessors only read or write their own fields.
     */
    public static class CompanyRolesBean {
        public int id;
        public String role;
        public String name;
        public String phone;
        /**
         * Independent of the outer user_id: nothing in either class links a role entry to the
         * consignor that lists it.
         */
        public int user_id;


        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getRole() {
            return role;
        }

        public void setRole(String role) {
            this.role = role;
        }

        public String getPhone() {
            return phone;
        }

        public void setPhone(String phone) {
            this.phone = phone;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }


        public int getUser_id() {
            return user_id;
        }

        public void setUser_id(int user_id) {
            this.user_id = user_id;
        }


    }
}
