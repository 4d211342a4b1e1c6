/*
 * Wraps one nested ResultBean under result, whose eleven public string fields carry the same
 * snake_case names as the keys in the sample object documented on result, so a mapper that matches
 * JSON keys to field names fills them without annotations. Every value, including the masses and
 * dimension, stays as text, so any number must be parsed by the caller.
 */
package com.solmetix.longcheng.bean;

/**
 * 车牌返回信息
 */

public class VehicleLicenseBackBean {
    /**
     * result : {"approved_load":"","approved_passengers":"","code_number":"","dimension":"","file_no":"","gross_mass":"","inspection_record":"","number":"","remarks":"","traction_mass":"","unladen_mass":""}
     */

    public ResultBean result;

    /**
     * Returns null when result was never set, so callers check it before reading its fields.
     */
    public ResultBean getResult() {
        return result;
    }

    public void setResult(ResultBean result) {
        this.result = result;
    }

    /**
     * Static, so instances hold no reference to an enclosing VehicleLicenseBackBean and can be
     * created or kept on their own.
     */
    public static class ResultBean {
        /**
         * approved_load :
         * approved_passengers :
         * code_number :
         * dimension :
         * file_no :
         * gross_mass :
         * inspection_record :
         * number :
         * remarks :
         * traction_mass :
         * unladen_mass :
         */

        public String approved_load;
        /**
         * Any field absent from the input stays null, since none is initialized here.
         */
        public String approved_passengers;
        public String code_number;
        public String dimension;
        public String file_no;
        /**
         * Masses are strings like the rest; comparing or summing them needs parsing first.
         */
        public String gross_mass;
        public String inspection_record;
        public String number;
        public String remarks;
        public String traction_mass;
        public String unladen_mass;

        /**
         * Each accessor pair only reads or replaces its one field, with no trimming or validation.
         */
        public String getApproved_load() {
            return approved_load;
        }

        public void setApproved_load(String approved_load) {
            this.approved_load = approved_load;
        }

        public String getApproved_passengers() {
            return approved_passengers;
        }

        public void setApproved_passengers(String approved_passengers) {
            this.approved_passengers = approved_passengers;
        }

        public String getCode_number() {
            return code_number;
        }

        public void setCode_number(String code_number) {
            this.code_number = code_number;
        }

        public String getDimension() {
            return dimension;
        }

        public void setDimension(String dimension) {
            this.dimension = dimension;
        }

        public String getFile_no() {
            return file_no;
        }

        public void setFile_no(String file_no) {
            this.file_no = file_no;
        }

        public String getGross_mass() {
            return gross_mass;
        }

        public void setGross_mass(String gross_mass) {
            this.gross_mass = gross_mass;
        }

        public String getInspection_record() {
            return inspection_record;
        }

        public void setInspection_record(String inspection_record) {
            this.inspection_record = inspection_record;
        }

        public String getNumber() {
            return number;
        }

        public void setNumber(String number) {
            this.number = number;
        }

        public String getRemarks() {
            return remarks;
        }

        public void setRemarks(String remarks) {
            this.remarks = remarks;
        }

        public String getTraction_mass() {
            return traction_mass;
        }

        public void setTraction_mass(String traction_mass) {
            this.traction_mass = traction_mass;
        }

        public String getUnladen_mass() {
            return unladen_mass;
        }

        public void setUnladen_mass(String unladen_mass) {
            this.unladen_mass = unladen_mass;
        }
    }
}
