/*
 * Holds license data for a vehicle in two levels. The outer class wraps one ResultBean, which has
 * ten string fields and a ConfidenceBean with a double for most of those fields. A reader calls
 * getResult(), then a field getter, then getConfidence() and the getter of the same name to get
 * the paired number. Nothing here creates the nested objects, so result and confidence may each be
 * null. All fields are public and the accessors add no logic, so direct field access behaves the
 * same as the accessors.
 */
package com.solmetix.logistics.bean;

public class DrTransportLisenceBean {

    /**
     * Starts null and stays null until setResult or a direct assignment, so every caller of
     * getResult() must check it before reading any field.
     */
    public ResultBean result;

    public ResultBean getResult() {
        return result;
    }

    public void setResult(ResultBean result) {
        this.result = result;
    }

    /**
     * Every value is kept as raw text, including issue_date and maximum_capacity. Nothing parses
     * dates or numbers, so format checks and unit handling fall to the caller.
     */
    public static class ResultBean {

        public String business_certificate;
        /**
         * Can be null even when the string fields are filled, so check it before reading any
         * paired number.
         */
        public ConfidenceBean confidence;
        public String issue_date;
        public String issuing_authority;
        public String license_number;
        public String maximum_capacity;
        public String owner_name;
        public String vehicle_number;
        public String vehicle_size;
        public String vehicle_type;

        /**
         * Getters hand back the stored reference, null included; none of them substitutes an empty
         * string.
         */
        public String getBusiness_certificate() {
            return business_certificate;
        }

        public ConfidenceBean getConfidence() {
            return confidence;
        }

        public String getIssue_date() {
            return issue_date;
        }

        public String getIssuing_authority() {
            return issuing_authority;
        }

        public String getLicense_number() {
            return license_number;
        }

        public String getMaximum_capacity() {
            return maximum_capacity;
        }

        public String getOwner_name() {
            return owner_name;
        }

        public String getVehicle_number() {
            return vehicle_number;
        }

        public String getVehicle_size() {
            return vehicle_size;
        }

        public String getVehicle_type() {
            return vehicle_type;
        }

        public void setBusiness_certificate(String business_certificate) {
            this.business_certificate = business_certificate;
        }

        public void setConfidence(ConfidenceBean confidence) {
            this.confidence = confidence;
        }

        public void setIssue_date(String issue_date) {
            this.issue_date = issue_date;
        }

        public void setIssuing_authority(String issuing_authority) {
            this.issuing_authority = issuing_authority;
        }

        public void setLicense_number(String license_number) {
            this.license_number = license_number;
        }

        public void setMaximum_capacity(String maximum_capacity) {
            this.maximum_capacity = maximum_capacity;
        }

        public void setOwner_name(String owner_name) {
            this.owner_name = owner_name;
        }

        public void setVehicle_number(String vehicle_number) {
            this.vehicle_number = vehicle_number;
        }

        public void setVehicle_size(String vehicle_size) {
            this.vehicle_size = vehicle_size;
        }

        public void setVehicle_type(String vehicle_type) {
            this.vehicle_type = vehicle_type;
        }

        /**
         * Field names mirror ResultBean, but the two sets differ. vehicle_weight exists only here,
         * while business_certificate and maximum_capacity have no counterpart here. A loop that
         * pairs each result field with a number by name must therefore handle the gaps on both
         * sides.
         */
        public static class ConfidenceBean {

            /**
             * Primitive doubles default to 0.0, so a number that was never set reads the same as
             * an explicit 0.0. The setters enforce no range.
             */
            public double issue_date;
            public double issuing_authority;
            public double license_number;
            public double owner_name;
            public double vehicle_number;
            public double vehicle_size;
            public double vehicle_type;
            public double vehicle_weight;

            public double getIssue_date() {
                return issue_date;
            }

            public double getIssuing_authority() {
                return issuing_authority;
            }

            public double getLicense_number() {
                return license_number;
            }

            public double getOwner_name() {
                return owner_name;
            }

            public double getVehicle_number() {
                return vehicle_number;
            }

            public double getVehicle_size() {
                return vehicle_size;
            }

            public double getVehicle_type() {
                return vehicle_type;
            }

            public double getVehicle_weight() {
                return vehicle_weight;
            }

            public void setIssue_date(double issue_date) {
                this.issue_date = issue_date;
            }

            public void setIssuing_authority(double issuing_authority) {
                this.issuing_authority = issuing_authority;
            }

            public void setLicense_number(double license_number) {
                this.license_number = license_number;
            }

            public void setOwner_name(double owner_name) {
                this.owner_name = owner_name;
            }

            public void setVehicle_number(double vehicle_number) {
                this.vehicle_number = vehicle_number;
            }

            public void setVehicle_size(double vehicle_size) {
                this.vehicle_size = vehicle_size;
            }

            public void setVehicle_type(double vehicle_type) {
                this.vehicle_type = vehicle_type;
            }

            public void setVehicle_weight(double vehicle_weight) {
                this.vehicle_weight = vehicle_weight;
            }
        }
    }
}
