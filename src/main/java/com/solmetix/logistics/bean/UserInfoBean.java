/*
 * Holds one user's profile in flat public fields: identity and contact strings, nested company,
 * real-name, receiver, vehicle and oil-company beans, a project list, and many int switches. The
 * Gson SerializedName import shows that Gson fills it, with each JSON key matching a field name
 * except the one renamed field. Logic is limited to getName, which swaps an empty name for "", and
 * five boolean helpers. Four of them compare a flag to exactly 1, and isLongCheng compares
 * user_type to the adjustable longcheng_type.
 */
package com.solmetix.logistics.bean;

import com.google.gson.annotations.SerializedName;

import app.util.StringUtils;

import java.io.Serializable;
import java.util.List;

/**
 * Java serialization of this object also serializes every non-null nested bean and the project
 * list. Each of those must then be serializable, or writing the object fails at runtime.
 */
public class UserInfoBean implements Serializable {

    /**
     * updated_at, created_at and join_team_time are kept as plain strings. Nothing here parses or
     * checks their format, so date comparisons need parsing first.
     */
    public String updated_at;
    /**
     * Nested bean fields stay null until they are set, so the getters can return null. For
     * example, a user record with no company leaves getCompany() null.
     */
    public CompanyRoleBean company_role;
    public String location;
    public String phone;
    public String push_id;
    public int type;
    public int id;
    public int user_id;
    public int push_type;
    public int sex;
    public String headimg_url;
    public int parent_id;
    public String name;
    public String created_at;
    public int user_type;
    public CompanyBean company;


    public CoCompanyBean consignor_company;
    /**
     * service_fee_rate, the two preferential ratios and consignor_oil_rebate_amount are held as
     * String and never parsed here. Callers that calculate with them must parse the text and
     * handle blank or malformed values themselves.
     */
    public String service_fee_rate;
    public String ele_oil_car_preferential_ratio;
    public String entity_oil_car_preferential_ratio;
    public CoRealNameBean consignor_real_name;
    public DrReceiverInfoBean driver_receiver;

    public DrDriverRealNameBean driver_real_name;
    public DrDriverVehicleInfoBean driver_vehicle;
    public int driver_type;
    public int is_bind_bank_card;
    public int wallet_status;
    public ComUserOtherInfoBean info;
    public int accept_status;
    public String captain_phone;
    public String captain_name;
    public int default_oil_proportion;
    public int consignor_type;
    public int is_reset_password;
    public String join_team_time;

    /**
     * With Gson, the JSON key is_oil_card_open fills this camel-case field. Renaming the field is
     * safe, but changing the annotation value breaks the mapping, and the field would then stay 0.
     */
    @SerializedName("is_oil_card_open")
    public int isOilCardOpen;
    public String gas_user_code;

    public OSCompanyBean oil_company;
    public int oil_station_type;
    public List<ProjectBean> project;
    /**
     * These int flags have no boolean helper. Each is compared by callers directly, and any flag
     * missing from the data stays 0.
     */
    public int is_enable_fleet_split;
    public String consignor_oil_rebate_amount;
    public int is_show_project;
    public int is_enable_waybill_directional_display;
    public int is_enable_project;
    public int is_open_finance_service;//是否开通金融服务
    public int is_open_protect_freight;//是否开通运费险
    public int is_vehicle_certification;
    public int is_enable_service_fee_separate_pay;
    public int is_vehicles_limit;


    /**
     * The default is 1, which is the user_type that isLongCheng accepts. Gson builds objects
     * through the no-argument constructor when one exists, so the 1 survives whenever the data has
     * no longcheng_type key.
     */
    public int longcheng_type = 1;

    public int getAccept_status() {
        return accept_status;
    }

    public String getCaptain_name() {
        return captain_name;
    }

    public String getCaptain_phone() {
        return captain_phone;
    }

    public CompanyBean getCompany() {
        return company;
    }

    public CompanyRoleBean getCompany_role() {
        return company_role;
    }

    public CoCompanyBean getConsignor_company() {
        return consignor_company;
    }

    public String getConsignor_oil_rebate_amount() {
        return consignor_oil_rebate_amount;
    }

    public CoRealNameBean getConsignor_real_name() {
        return consignor_real_name;
    }

    public int getConsignor_type() {
        return consignor_type;
    }

    public String getCreated_at() {
        return created_at;
    }

    public int getDefault_oil_proportion() {
        return default_oil_proportion;
    }

    public DrDriverRealNameBean getDriver_real_name() {
        return driver_real_name;
    }

    public DrReceiverInfoBean getDriver_receiver() {
        return driver_receiver;
    }

    public int getDriver_type() {
        return driver_type;
    }

    public DrDriverVehicleInfoBean getDriver_vehicle() {
        return driver_vehicle;
    }

    public String getEle_oil_car_preferential_ratio() {
        return ele_oil_car_preferential_ratio;
    }

    public String getEntity_oil_car_preferential_ratio() {
        return entity_oil_car_preferential_ratio;
    }

    public String getGas_user_code() {
        return gas_user_code;
    }

    public String getHeadimg_url() {
        return headimg_url;
    }

    public int getId() {
        return id;
    }

    public ComUserOtherInfoBean getInfo() {
        return info;
    }

    public int getIsOilCardOpen() {
        return isOilCardOpen;
    }

    public int getIs_bind_bank_card() {
        return is_bind_bank_card;
    }

    public int getIs_enable_fleet_split() {
        return is_enable_fleet_split;
    }

    public int getIs_enable_project() {
        return is_enable_project;
    }

    public int getIs_enable_service_fee_separate_pay() {
        return is_enable_service_fee_separate_pay;
    }

    public int getIs_enable_waybill_directional_display() {
        return is_enable_waybill_directional_display;
    }

    public int getIs_open_finance_service() {
        return is_open_finance_service;
    }

    public int getIs_open_protect_freight() {
        return is_open_protect_freight;
    }

    public int getIs_reset_password() {
        return is_reset_password;
    }

    public int getIs_show_project() {
        return is_show_project;
    }

    public int getIs_vehicle_certification() {
        return is_vehicle_certification;
    }

    public int getIs_vehicles_limit() {
        return is_vehicles_limit;
    }

    public String getJoin_team_time() {
        return join_team_time;
    }

    public String getLocation() {
        return location;
    }

    public int getLongcheng_type() {
        return longcheng_type;
    }

    /**
     * Returns "" whenever StringUtils.isEmpty(name) is true, and otherwise the stored value. The
     * public field itself is never rewritten, so code that reads name directly bypasses this
     * substitution.
     */
    public String getName() {

        if (StringUtils.isEmpty(name))
            return "";

        return name;
    }

    public OSCompanyBean getOil_company() {
        return oil_company;
    }

    public int getOil_station_type() {
        return oil_station_type;
    }

    public int getParent_id() {
        return parent_id;
    }

    public String getPhone() {
        return phone;
    }

    /**
     * Returns the stored list reference itself, so adding to or removing from it changes this
     * bean's project list.
     */
    public List<ProjectBean> getProject() {
        return project;
    }

    public String getPush_id() {
        return push_id;
    }

    public int getPush_type() {
        return push_type;
    }

    public String getService_fee_rate() {
        return service_fee_rate;
    }

    public int getSex() {
        return sex;
    }

    public int getType() {
        return type;
    }

    public String getUpdated_at() {
        return updated_at;
    }

    public int getUser_id() {
        return user_id;
    }

    public int getUser_type() {
        return user_type;
    }

    public int getWallet_status() {
        return wallet_status;
    }

    /**
     * Only the exact value 1 counts as bound. A value of 0, 2 or -1 all return false.
     */
    public boolean isBindBankCard() {
        return is_bind_bank_card == 1;
    }

    /**
     * Compares user_type against longcheng_type instead of against a literal. With the default of
     * 1, user_type 1 gives true. After setLongcheng_type(3), user_type 1 gives false and user_type
     * 3 gives true.
     */
    public boolean isLongCheng() {
        return user_type == longcheng_type;
    }

    /**
     * True only when is_enable_fleet_split equals 1. Any other value, including the unset default
     * 0, gives false.
     */
    public boolean isOpenFleetSplit() {
        return is_enable_fleet_split == 1;
    }

    /**
     * Reads is_enable_service_fee_separate_pay and is true only for exactly 1.
     */
    public boolean isOpenServiceFeeNotPay() {
        return is_enable_service_fee_separate_pay == 1;
    }

    /**
     * True only when is_vehicle_certification is exactly 1.
     */
    public boolean isVehicleCertification() {
        return is_vehicle_certification == 1;
    }

    public void setAccept_status(int accept_status) {
        this.accept_status = accept_status;
    }

    public void setCaptain_name(String captain_name) {
        this.captain_name = captain_name;
    }

    public void setCaptain_phone(String captain_phone) {
        this.captain_phone = captain_phone;
    }

    public void setCompany(CompanyBean company) {
        this.company = company;
    }

    public void setCompany_role(CompanyRoleBean company_role) {
        this.company_role = company_role;
    }

    public void setConsignor_company(CoCompanyBean consignor_company) {
        this.consignor_company = consignor_company;
    }

    public void setConsignor_oil_rebate_amount(String consignor_oil_rebate_amount) {
        this.consignor_oil_rebate_amount = consignor_oil_rebate_amount;
    }

    public void setConsignor_real_name(CoRealNameBean consignor_real_name) {
        this.consignor_real_name = consignor_real_name;
    }

    public void setConsignor_type(int consignor_type) {
        this.consignor_type = consignor_type;
    }

    public void setCreated_at(String created_at) {
        this.created_at = created_at;
    }

    public void setDefault_oil_proportion(int default_oil_proportion) {
        this.default_oil_proportion = default_oil_proportion;
    }

    public void setDriver_real_name(DrDriverRealNameBean driver_real_name) {
        this.driver_real_name = driver_real_name;
    }

    public void setDriver_receiver(DrReceiverInfoBean driver_receiver) {
        this.driver_receiver = driver_receiver;
    }

    public void setDriver_type(int driver_type) {
        this.driver_type = driver_type;
    }

    public void setDriver_vehicle(DrDriverVehicleInfoBean driver_vehicle) {
        this.driver_vehicle = driver_vehicle;
    }

    public void setEle_oil_car_preferential_ratio(String ele_oil_car_preferential_ratio) {
        this.ele_oil_car_preferential_ratio = ele_oil_car_preferential_ratio;
    }

    public void setEntity_oil_car_preferential_ratio(String entity_oil_car_preferential_ratio) {
        this.entity_oil_car_preferential_ratio = entity_oil_car_preferential_ratio;
    }

    public void setGas_user_code(String gas_user_code) {
        this.gas_user_code = gas_user_code;
    }

    public void setHeadimg_url(String headimg_url) {
        this.headimg_url = headimg_url;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setInfo(ComUserOtherInfoBean info) {
        this.info = info;
    }

    public void setIsOilCardOpen(int isOilCardOpen) {
        this.isOilCardOpen = isOilCardOpen;
    }

    public void setIs_bind_bank_card(int is_bind_bank_card) {
        this.is_bind_bank_card = is_bind_bank_card;
    }

    public void setIs_enable_fleet_split(int is_enable_fleet_split) {
        this.is_enable_fleet_split = is_enable_fleet_split;
    }

    public void setIs_enable_project(int is_enable_project) {
        this.is_enable_project = is_enable_project;
    }

    public void setIs_enable_service_fee_separate_pay(int is_enable_service_fee_separate_pay) {
        this.is_enable_service_fee_separate_pay = is_enable_service_fee_separate_pay;
    }

    public void setIs_enable_waybill_directional_display(int is_enable_waybill_directional_display) {
        this.is_enable_waybill_directional_display = is_enable_waybill_directional_display;
    }

    public void setIs_open_finance_service(int is_open_finance_service) {
        this.is_open_finance_service = is_open_finance_service;
    }

    public void setIs_open_protect_freight(int is_open_protect_freight) {
        this.is_open_protect_freight = is_open_protect_freight;
    }

    public void setIs_reset_password(int is_reset_password) {
        this.is_reset_password = is_reset_password;
    }

    public void setIs_show_project(int is_show_project) {
        this.is_show_project = is_show_project;
    }

    public void setIs_vehicle_certification(int is_vehicle_certification) {
        this.is_vehicle_certification = is_vehicle_certification;
    }

    public void setIs_vehicles_limit(int is_vehicles_limit) {
        this.is_vehicles_limit = is_vehicles_limit;
    }

    public void setJoin_team_time(String join_team_time) {
        this.join_team_time = join_team_time;
    }

    public void setLocation(String location) {
        this.location = location;
    }

    /**
     * Changing this value changes which user_type makes isLongCheng return true.
     */
    public void setLongcheng_type(int longcheng_type) {
        this.longcheng_type = longcheng_type;
    }

    /**
     * Stores the value unchanged, so getName may still report "" for what was set here.
     */
    public void setName(String name) {
        this.name = name;
    }

    public void setOil_company(OSCompanyBean oil_company) {
        this.oil_company = oil_company;
    }

    public void setOil_station_type(int oil_station_type) {
        this.oil_station_type = oil_station_type;
    }

    public void setParent_id(int parent_id) {
        this.parent_id = parent_id;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    /**
     * Keeps the caller's list reference; null is accepted and is returned as is by getProject.
     */
    public void setProject(List<ProjectBean> project) {
        this.project = project;
    }

    public void setPush_id(String push_id) {
        this.push_id = push_id;
    }

    public void setPush_type(int push_type) {
        this.push_type = push_type;
    }

    public void setService_fee_rate(String service_fee_rate) {
        this.service_fee_rate = service_fee_rate;
    }

    public void setSex(int sex) {
        this.sex = sex;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setUpdated_at(String updated_at) {
        this.updated_at = updated_at;
    }

    public void setUser_id(int user_id) {
        this.user_id = user_id;
    }

    public void setUser_type(int user_type) {
        this.user_type = user_type;
    }

    public void setWallet_status(int wallet_status) {
        this.wallet_status = wallet_status;
    }
}
