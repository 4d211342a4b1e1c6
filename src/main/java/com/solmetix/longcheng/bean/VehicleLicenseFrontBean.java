/*
 * Wraps one nested ResultBean under result with eleven public string fields, among them names,
 * dates, an address and a vin, each read and written as plain text through its own accessor pair.
 */
package com.solmetix.longcheng.bean;

/**
 * 车牌正面识别
 */

public class VehicleLicenseFrontBean {

    /**
     * Null until set or parsed, so callers check it before reading any ResultBean field.
     */
    public ResultBean result;

    public ResultBean getResult() {
        return result;
    }

    public void setResult(ResultBean result) {
        this.result = result;
    }

    /**
     * Static nested, so it needs no enclosing VehicleLicenseFrontBean instance and can be built or
     * passed on its own.
     */
    public static class ResultBean {

        public String address;
        public String engine_no;
        /**
         * Dates are kept as strings in whatever form they arrive; comparing or ordering them needs
         * parsing, since string order matches date order only for zero-padded year-first text.
         */
        public String issue_date;
        public String issuing_authority;
        public String model;
        public String name;
        public String number;
        public String register_date;
        public String use_character;
        public String vehicle_type;
        public String vin;

        public String getAddress() {
            return address;
        }

        public void setAddress(String address) {
            this.address = address;
        }

        public String getEngine_no() {
            return engine_no;
        }

        public void setEngine_no(String engine_no) {
            this.engine_no = engine_no;
        }

        public String getIssue_date() {
            return issue_date;
        }

        public void setIssue_date(String issue_date) {
            this.issue_date = issue_date;
        }

        public String getIssuing_authority() {
            return issuing_authority;
        }

        public void setIssuing_authority(String issuing_authority) {
            this.issuing_authority = issuing_authority;
        }

        public String getModel() {
            return model;
        }

        public void setModel(String model) {
            this.model = model;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getNumber() {
            return number;
        }

        public void setNumber(String number) {
            this.number = number;
        }

        public String getRegister_date() {
            return register_date;
        }

        public void setRegister_date(String register_date) {
            this.register_date = register_date;
        }

        public String getUse_character() {
            return use_character;
        }

        public void setUse_character(String use_character) {
            this.use_character = use_character;
        }

        public String getVehicle_type() {
            return vehicle_type;
        }

        public void setVehicle_type(String vehicle_type) {
            this.vehicle_type = vehicle_type;
        }

        public String getVin() {
            return vin;
        }

        public void setVin(String vin) {
            this.vin = vin;
        }
    }
}
