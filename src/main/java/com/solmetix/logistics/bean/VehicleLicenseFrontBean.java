/*
 * Wraps one ResultBean in the result field, holding the eleven string entries named for the front
 * page of a vehicle license. When result is null, getResult returns null and callers must check it
 * before reading an entry. Every entry, dates included, is kept as a String with no parsing,
 * trimming or format check.
 */
package com.solmetix.logistics.bean;

public class VehicleLicenseFrontBean {

    /**
     * Stays null until it is set.
     */
    public ResultBean result;

    public ResultBean getResult() {
        return result;
    }

    public void setResult(ResultBean result) {
        this.result = result;
    }

    /**
     * This is a static nested type that is separate from VehicleLicenseBackBean.ResultBean even
     * though the simple name is the same. Assigning one to the other does not compile.
     */
    public static class ResultBean {

        public String address;
        public String issuing_authority;
        public String name;
        /**
         * register_date and issue_date are strings, so date checks or ordering need parsing first.
         * A malformed value is stored without complaint.
         */
        public String register_date;
        public String model;
        public String number;
        public String use_character;
        public String vehicle_type;
        /**
         * vin and engine_no are stored as given. There is no length, character or checksum
         * validation here.
         */
        public String vin;
        public String issue_date;
        public String engine_no;

        public String getAddress() {
            return address;
        }

        public String getEngine_no() {
            return engine_no;
        }

        public String getIssue_date() {
            return issue_date;
        }

        public String getIssuing_authority() {
            return issuing_authority;
        }

        public String getModel() {
            return model;
        }

        public String getName() {
            // Unlike UserInfoBean.getName, this getter does no empty-to-"" substitution, so it can
            // return null.
            return name;
        }

        public String getNumber() {
            return number;
        }

        public String getRegister_date() {
            return register_date;
        }

        public String getUse_character() {
            return use_character;
        }

        public String getVehicle_type() {
            return vehicle_type;
        }

        public String getVin() {
            return vin;
        }

        public void setAddress(String address) {
            this.address = address;
        }

        public void setEngine_no(String engine_no) {
            this.engine_no = engine_no;
        }

        public void setIssue_date(String issue_date) {
            this.issue_date = issue_date;
        }

        public void setIssuing_authority(String issuing_authority) {
            this.issuing_authority = issuing_authority;
        }

        public void setModel(String model) {
            this.model = model;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setNumber(String number) {
            this.number = number;
        }

        public void setRegister_date(String register_date) {
            this.register_date = register_date;
        }

        public void setUse_character(String use_character) {
            this.use_character = use_character;
        }

        public void setVehicle_type(String vehicle_type) {
            this.vehicle_type = vehicle_type;
        }

        public void setVin(String vin) {
            this.vin = vin;
        }
    }
}
