/*
 * Holds the platform settings as named fields, one ConfigItem each, and each item carries its own
 * name and a String value. Readers call a getter, then getValue, and parse the value themselves,
 * so numbers, ratios and switches all arrive as text. A setting that was never set stays null, so
 * check both the item and its value before use. The bean and ConfigItem implement Serializable, so
 * the whole settings set can be passed on as one object.
 */
package com.solmetix.logistics.bean;

import java.io.Serializable;

/** The platform settings the server sends; each entry holds its setting as a String value. */
public class CommonConfigBean implements Serializable {

    /**
     * Text settings such as this one are held as given; nothing here formats or validates them.
     */
    private ConfigItem cs_telephone;
    private ConfigItem service_time;
    private ConfigItem unload_compare_value;
    /**
     * Ratios are Strings too: a value of "0.1" passed to Double.parseDouble gives 0.1, while a
     * blank value throws NumberFormatException, so do the parse behind a check.
     */
    private ConfigItem oil_car_preferential_ratio;
    private ConfigItem oil_fee_max_ratio;
    /**
     * Switches are also text, so compare the value as a string or parse it; nothing here turns it
     * into a boolean.
     */
    private ConfigItem oil_platform_rebate_switch;
    private ConfigItem oil_platform_rebate_proportion;
    private ConfigItem fleet_split_max_ratio;
    /**
     * A count sent as text: Integer.parseInt on "20" gives 20, but a decimal such as "20.0"
     * throws, so the parse must fit the format that is sent.
     */
    private ConfigItem motorcade_vehicles_max_num;
    /**
     * The only camelCase field, so its accessors are getWlhySdkSwitch and setWlhySdkSwitch rather
     * than snake-case forms.
     */
    private ConfigItem wlhySdkSwitch;
    private ConfigItem refuel_distance;
    private ConfigItem platform_bank_deposit;
    private ConfigItem platform_bank_account;
    private ConfigItem platform_account_name;
    private ConfigItem oil_marketing_content;
    /**
     * An address sent as plain text; it is stored unchanged, and reading it before the settings
     * are set gives null.
     */
    private ConfigItem socket_url;
    private ConfigItem oil_roll_out_consumer_phone;
    private ConfigItem add_gas_consumer_phone;
    /**
     * Time and distance values such as this one carry no unit in the bean; nothing here converts
     * or checks them.
     */
    private ConfigItem min_laytime;
    private ConfigItem load_distance_error;
    private ConfigItem ev_import_oil_switch;
    /**
     * The last two fields have getters but no setters, so outside code can read them but cannot
     * assign them through this bean.
     */
    private ConfigItem waybill_insurance_switch;
    private ConfigItem waybill_premiums_rate;

    public ConfigItem getCs_telephone() {
        return cs_telephone;
    }

    /**
     * Setters store the item reference as passed, without copying, so a later change to that item
     * shows through the getter.
     */
    public void setCs_telephone(ConfigItem cs_telephone) {
        this.cs_telephone = cs_telephone;
    }

    public ConfigItem getService_time() {
        return service_time;
    }

    public void setService_time(ConfigItem service_time) {
        this.service_time = service_time;
    }

    public ConfigItem getUnload_compare_value() {
        return unload_compare_value;
    }

    public void setUnload_compare_value(ConfigItem unload_compare_value) {
        this.unload_compare_value = unload_compare_value;
    }

    public ConfigItem getOil_car_preferential_ratio() {
        return oil_car_preferential_ratio;
    }

    public void setOil_car_preferential_ratio(ConfigItem oil_car_preferential_ratio) {
        this.oil_car_preferential_ratio = oil_car_preferential_ratio;
    }

    public ConfigItem getOil_fee_max_ratio() {
        return oil_fee_max_ratio;
    }

    public void setOil_fee_max_ratio(ConfigItem oil_fee_max_ratio) {
        this.oil_fee_max_ratio = oil_fee_max_ratio;
    }

    public ConfigItem getOil_platform_rebate_switch() {
        return oil_platform_rebate_switch;
    }

    public void setOil_platform_rebate_switch(ConfigItem oil_platform_rebate_switch) {
        this.oil_platform_rebate_switch = oil_platform_rebate_switch;
    }

    public ConfigItem getOil_platform_rebate_proportion() {
        return oil_platform_rebate_proportion;
    }

    public void setOil_platform_rebate_proportion(ConfigItem oil_platform_rebate_proportion) {
        this.oil_platform_rebate_proportion = oil_platform_rebate_proportion;
    }

    public ConfigItem getFleet_split_max_ratio() {
        return fleet_split_max_ratio;
    }

    public void setFleet_split_max_ratio(ConfigItem fleet_split_max_ratio) {
        this.fleet_split_max_ratio = fleet_split_max_ratio;
    }

    public ConfigItem getMotorcade_vehicles_max_num() {
        return motorcade_vehicles_max_num;
    }

    public void setMotorcade_vehicles_max_num(ConfigItem motorcade_vehicles_max_num) {
        this.motorcade_vehicles_max_num = motorcade_vehicles_max_num;
    }

    public ConfigItem getWlhySdkSwitch() {
        return wlhySdkSwitch;
    }

    public void setWlhySdkSwitch(ConfigItem wlhySdkSwitch) {
        this.wlhySdkSwitch = wlhySdkSwitch;
    }

    public ConfigItem getRefuel_distance() {
        return refuel_distance;
    }

    public void setRefuel_distance(ConfigItem refuel_distance) {
        this.refuel_distance = refuel_distance;
    }

    public ConfigItem getPlatform_bank_deposit() {
        return platform_bank_deposit;
    }

    public void setPlatform_bank_deposit(ConfigItem platform_bank_deposit) {
        this.platform_bank_deposit = platform_bank_deposit;
    }

    public ConfigItem getPlatform_bank_account() {
        return platform_bank_account;
    }

    public void setPlatform_bank_account(ConfigItem platform_bank_account) {
        this.platform_bank_account = platform_bank_account;
    }

    public ConfigItem getPlatform_account_name() {
        return platform_account_name;
    }

    public void setPlatform_account_name(ConfigItem platform_account_name) {
        this.platform_account_name = platform_account_name;
    }

    public ConfigItem getOil_marketing_content() {
        return oil_marketing_content;
    }

    public void setOil_marketing_content(ConfigItem oil_marketing_content) {
        this.oil_marketing_content = oil_marketing_content;
    }

    public ConfigItem getSocket_url() {
        return socket_url;
    }

    public void setSocket_url(ConfigItem socket_url) {
        this.socket_url = socket_url;
    }

    public ConfigItem getOil_roll_out_consumer_phone() {
        return oil_roll_out_consumer_phone;
    }

    public void setOil_roll_out_consumer_phone(ConfigItem oil_roll_out_consumer_phone) {
        this.oil_roll_out_consumer_phone = oil_roll_out_consumer_phone;
    }

    public ConfigItem getAdd_gas_consumer_phone() {
        return add_gas_consumer_phone;
    }

    public void setAdd_gas_consumer_phone(ConfigItem add_gas_consumer_phone) {
        this.add_gas_consumer_phone = add_gas_consumer_phone;
    }

    public ConfigItem getMin_laytime() {
        return min_laytime;
    }

    public void setMin_laytime(ConfigItem min_laytime) {
        this.min_laytime = min_laytime;
    }

    public ConfigItem getLoad_distance_error() {
        return load_distance_error;
    }

    public void setLoad_distance_error(ConfigItem load_distance_error) {
        this.load_distance_error = load_distance_error;
    }

    public ConfigItem getEv_import_oil_switch() {
        return ev_import_oil_switch;
    }

    public void setEv_import_oil_switch(ConfigItem ev_import_oil_switch) {
        this.ev_import_oil_switch = ev_import_oil_switch;
    }

    public ConfigItem getWaybill_insurance_switch() {
        return waybill_insurance_switch;
    }

    public ConfigItem getWaybill_premiums_rate() {
        return waybill_premiums_rate;
    }

    /** One setting: its name and its value. */
    public static class ConfigItem implements Serializable {

        /**
         * The item's own name, held beside the value; nothing here ties it to the field that holds
         * the item.
         */
        private String name;
        private String value;

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        /**
         * Returns the raw text, or null when unset; callers do any parsing.
         */
        public String getValue() {
            return value;
        }

        public void setValue(String value) {
            this.value = value;
        }

    }

}
