/*
 * Holds a result made of a ResultBean with ten String values and a nested ConfidenceBean with one
 * double score for each of those ten names. Reading a score means going through result, then
 * confidence, then the field, and each object may be null until assigned. Every class exposes
 * public fields whose accessors only return or assign them, so no value is parsed, trimmed or
 * checked here.
 */
package com.solmetix.longcheng.bean;

public class HWOcrBusinessLicenseBean {

    /**
     * Null until setResult or a direct assignment. getResult hands back the stored object itself,
     * so edits made through it change this bean.
     */
    public ResultBean result;

    public ResultBean getResult() {
        return result;
    }

    public void setResult(ResultBean result) {
        this.result = result;
    }

    /**
     * Static nested class that can be created without an outer instance; all its values are
     * Strings that start as null.
     */
    public static class ResultBean {

        public String name;
        public String address;
        /**
         * issue_date and found_date are text, not dates, so any comparison has to parse them
         * first.
         */
        public String issue_date;
        public String found_date;
        public String type;
        public String business_scope;
        /**
         * business_term and business_scope hold free text as given, with no length limit beyond
         * what a String allows.
         */
        public String business_term;
        /**
         * registration_number is kept as text, so leading zeros and letters survive; nothing
         * checks its length or format.
         */
        public String registration_number;
        /**
         * legal_representative and name are independent Strings, and nothing here relates one to
         * the other.
         */
        public String legal_representative;
        /**
         * registered_capital is also a String, so it cannot be used in arithmetic without parsing
         * first.
         */
        public String registered_capital;
        /**
         * Null until assigned. When set, it holds a score with the same name as each ResultBean
         * field.
         */
        public ConfidenceBean confidence;

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getAddress() {
            return address;
        }

        public void setAddress(String address) {
            this.address = address;
        }

        public String getIssue_date() {
            return issue_date;
        }

        public void setIssue_date(String issue_date) {
            this.issue_date = issue_date;
        }

        public String getFound_date() {
            return found_date;
        }

        public void setFound_date(String found_date) {
            this.found_date = found_date;
        }

        public String getType() {
            return type;
        }

        public void setType(String type) {
            this.type = type;
        }

        public String getBusiness_scope() {
            return business_scope;
        }

        public void setBusiness_scope(String business_scope) {
            this.business_scope = business_scope;
        }

        public String getBusiness_term() {
            return business_term;
        }

        public void setBusiness_term(String business_term) {
            this.business_term = business_term;
        }

        public String getRegistration_number() {
            return registration_number;
        }

        public void setRegistration_number(String registration_number) {
            this.registration_number = registration_number;
        }

        public String getLegal_representative() {
            return legal_representative;
        }

        public void setLegal_representative(String legal_representative) {
            this.legal_representative = legal_representative;
        }

        public String getRegistered_capital() {
            return registered_capital;
        }

        public void setRegistered_capital(String registered_capital) {
            this.registered_capital = registered_capital;
        }

        public ConfidenceBean getConfidence() {
            return confidence;
        }

        public void setConfidence(ConfidenceBean confidence) {
            this.confidence = confidence;
        }

        /**
         * Its ten double fields match the ResultBean field names one to one, though they are
         * declared in a different order; the order has no effect on access by name.
         */
        public static class ConfidenceBean {

            /**
             * Every score defaults to 0.0 when never set, so a value of 0.0 alone does not show
             * whether a score was supplied.
             */
            public double business_scope;
            public double found_date;
            public double name;
            public double type;
            public double issue_date;
            public double address;
            public double legal_representative;
            public double registered_capital;
            public double registration_number;
            public double business_term;

            public double getBusiness_scope() {
                return business_scope;
            }

            public void setBusiness_scope(double business_scope) {
                this.business_scope = business_scope;
            }

            public double getFound_date() {
                return found_date;
            }

            public void setFound_date(double found_date) {
                this.found_date = found_date;
            }

            public double getName() {
                return name;
            }

            public void setName(double name) {
                this.name = name;
            }

            public double getType() {
                return type;
            }

            public void setType(double type) {
                this.type = type;
            }

            public double getIssue_date() {
                return issue_date;
            }

            public void setIssue_date(double issue_date) {
                this.issue_date = issue_date;
            }

            public double getAddress() {
                return address;
            }

            public void setAddress(double address) {
                this.address = address;
            }

            public double getLegal_representative() {
                return legal_representative;
            }

            public void setLegal_representative(double legal_representative) {
                this.legal_representative = legal_representative;
            }

            public double getRegistered_capital() {
                return registered_capital;
            }

            public void setRegistered_capital(double registered_capital) {
                this.registered_capital = registered_capital;
            }

            public double getRegistration_number() {
                return registration_number;
            }

            public void setRegistration_number(double registration_number) {
                this.registration_number = registration_number;
            }

            public double getBusiness_term() {
                return business_term;
            }

            public void setBusiness_term(double business_term) {
                this.business_term = business_term;
            }
        }
    }
}
