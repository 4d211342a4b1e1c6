/*
 * Holds a result: a ResultBean of String field values and, inside it, a ConfidenceBean of double
 * scores that mostly share the same names. Callers reach a score through result, then confidence,
 * then the field. Each step can be null until assigned, so the chain needs null checks. All three
 * classes are plain data, with public fields and accessors that only read or assign them.
 */
package com.solmetix.longcheng.bean;

public class DrTransportLisenceBean {

    /**
     * Stays null until setResult or a direct assignment, so getResult() can return null.
     */
    public ResultBean result;

    /**
     * Returns the stored ResultBean object itself, so changes made through it are visible to later
     * callers.
     */
    public ResultBean getResult() {
        return result;
    }

    public void setResult(ResultBean result) {
        this.result = result;
    }

    /**
     * Static nested class. Every value in it is a String, including issue_date and
     * maximum_capacity, so no date or number parsing and no range check happens here.
     */
    public static class ResultBean {

        /**
         * vehicle_size is kept as text exactly as given, so units or separators inside it are not
         * interpreted.
         */
        public String vehicle_size;
        public String issue_date;
        public String issuing_authority;
        public String license_number;
        public String owner_name;
        public String maximum_capacity;
        /**
         * vehicle_number and license_number are separate Strings; nothing here compares them or
         * checks their format.
         */
        public String vehicle_number;
        public String vehicle_type;
        /**
         * business_certificate has no matching score in ConfidenceBean, so it has no confidence
         * value.
         */
        public String business_certificate;
        /**
         * Null until assigned. When present, it carries one double per field name, read separately
         * from the String values above.
         */
        public ConfidenceBean confidence;

        public String getVehicle_size() {
            return vehicle_size;
        }

        public void setVehicle_size(String vehicle_size) {
            this.vehicle_size = vehicle_size;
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

        public String getLicense_number() {
            return license_number;
        }

        public void setLicense_number(String license_number) {
            this.license_number = license_number;
        }

        public String getOwner_name() {
            return owner_name;
        }

        public void setOwner_name(String owner_name) {
            this.owner_name = owner_name;
        }

        public String getMaximum_capacity() {
            return maximum_capacity;
        }

        public void setMaximum_capacity(String maximum_capacity) {
            this.maximum_capacity = maximum_capacity;
        }

        public String getVehicle_number() {
            return vehicle_number;
        }

        public void setVehicle_number(String vehicle_number) {
            this.vehicle_number = vehicle_number;
        }

        public String getVehicle_type() {
            return vehicle_type;
        }

        public void setVehicle_type(String vehicle_type) {
            this.vehicle_type = vehicle_type;
        }

        public String getBusiness_certificate() {
            return business_certificate;
        }

        public void setBusiness_certificate(String business_certificate) {
            this.business_certificate = business_certificate;
        }

        public ConfidenceBean getConfidence() {
            return confidence;
        }

        public void setConfidence(ConfidenceBean confidence) {
            this.confidence = confidence;
        }

        /**
         * Scores are doubles that default to 0.0 when never set, so an unset score cannot be told
         * apart from a real 0.0 by its value alone.
         */
        public static class ConfidenceBean {

            public double vehicle_size;
            public double issue_date;
            public double issuing_authority;
            public double license_number;
            public double owner_name;
            public double maximum_capacity;
            public double vehicle_number;
            public double vehicle_type;
            /**
             * vehicle_weight has no String counterpart in ResultBean. Of the nine scores, eight
             * share names with ResultBean fields.
             */
            public double vehicle_weight;

            public double getVehicle_size() {
                return vehicle_size;
            }

            public void setVehicle_size(double vehicle_size) {
                this.vehicle_size = vehicle_size;
            }

            public double getIssue_date() {
                return issue_date;
            }

            public void setIssue_date(double issue_date) {
                this.issue_date = issue_date;
            }

            public double getIssuing_authority() {
                return issuing_authority;
            }

            public void setIssuing_authority(double issuing_authority) {
                this.issuing_authority = issuing_authority;
            }

            public double getLicense_number() {
                return license_number;
            }

            public void setLicense_number(double license_number) {
                this.license_number = license_number;
            }

            public double getOwner_name() {
                return owner_name;
            }

            public void setOwner_name(double owner_name) {
                this.owner_name = owner_name;
            }

            public double getMaximum_capacity() {
                return maximum_capacity;
            }

            public void setMaximum_capacity(double maximum_capacity) {
                this.maximum_capacity = maximum_capacity;
            }

            public double getVehicle_number() {
                return vehicle_number;
            }

            public void setVehicle_number(double vehicle_number) {
                this.vehicle_number = vehicle_number;
            }

            public double getVehicle_type() {
                return vehicle_type;
            }

            public void setVehicle_type(double vehicle_type) {
                this.vehicle_type = vehicle_type;
            }

            public double getVehicle_weight() {
                return vehicle_weight;
            }

            public void setVehicle_weight(double vehicle_weight) {
                this.vehicle_weight = vehicle_weight;
            }
        }
    }
}
