/*
 * Wraps one ResultBean in the result field, holding the eleven string entries named for the back
 * page of a vehicle license. When result is null, getResult returns null and callers must check it
 * before reading any entry. Every entry is a String, even the masses, load, dimension and
 * passenger count, so nothing here parses, converts or validates them.
 */
package com.solmetix.logistics.bean;

public class VehicleLicenseBackBean {

    /**
     * Stays null until it is set, so getResult can return null.
     */
    public ResultBean result;

    public ResultBean getResult() {
        return result;
    }

    public void setResult(ResultBean result) {
        this.result = result;
    }

    /**
     * This class is static, so it can be created without an outer instance. It shares the simple
     * name ResultBean with the nested class in VehicleLicenseFrontBean but is a different type, so
     * code using both must qualify them with the outer class name.
     */
    public static class ResultBean {

        public String inspection_record;
        public String code_number;
        /**
         * approved_load, traction_mass, unladen_mass and gross_mass are strings. Comparing or
         * adding them means parsing first, and any non-numeric text makes a plain Integer or
         * Double parse throw NumberFormatException.
         */
        public String approved_load;
        public String traction_mass;
        public String file_no;
        /**
         * approved_passengers is also text, so a count read from it needs the same parsing and
         * error handling.
         */
        public String approved_passengers;
        public String remarks;
        public String dimension;
        public String unladen_mass;
        /**
         * number and code_number are separate fields. Neither setter fills or checks the other.
         */
        public String number;
        public String gross_mass;

        public String getApproved_load() {
            return approved_load;
        }

        public String getApproved_passengers() {
            return approved_passengers;
        }

        public String getCode_number() {
            return code_number;
        }

        public String getDimension() {
            return dimension;
        }

        public String getFile_no() {
            // All getters return null for any entry that was never set.
            return file_no;
        }

        public String getGross_mass() {
            return gross_mass;
        }

        public String getInspection_record() {
            return inspection_record;
        }

        public String getNumber() {
            return number;
        }

        public String getRemarks() {
            return remarks;
        }

        public String getTraction_mass() {
            return traction_mass;
        }

        public String getUnladen_mass() {
            return unladen_mass;
        }

        public void setApproved_load(String approved_load) {
            this.approved_load = approved_load;
        }

        public void setApproved_passengers(String approved_passengers) {
            this.approved_passengers = approved_passengers;
        }

        public void setCode_number(String code_number) {
            this.code_number = code_number;
        }

        public void setDimension(String dimension) {
            this.dimension = dimension;
        }

        public void setFile_no(String file_no) {
            this.file_no = file_no;
        }

        public void setGross_mass(String gross_mass) {
            this.gross_mass = gross_mass;
        }

        public void setInspection_record(String inspection_record) {
            this.inspection_record = inspection_record;
        }

        public void setNumber(String number) {
            this.number = number;
        }

        public void setRemarks(String remarks) {
            this.remarks = remarks;
        }

        public void setTraction_mass(String traction_mass) {
            this.traction_mass = traction_mass;
        }

        public void setUnladen_mass(String unladen_mass) {
            this.unladen_mass = unladen_mass;
        }
    }
}
