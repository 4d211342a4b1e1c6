/*
 * Holds a business license result in two levels. The outer class wraps one ResultBean, which has
 * ten string fields plus a ConfidenceBean with ten doubles, one per string field and named the
 * same. A reader calls getResult(), then a field getter, then getConfidence() and the getter of
 * the same name to get its paired number. Nothing here creates the nested objects, so result and
 * confidence may each be null. The accessors add no logic to the public fields.
 */
package com.solmetix.logistics.bean;

public class HWOcrBusinessLicenseBean {

    /**
     * Starts null, so every caller of getResult() must check it before reading any field.
     */
    public ResultBean result;

    public ResultBean getResult() {
        return result;
    }

    public void setResult(ResultBean result) {
        this.result = result;
    }

    /**
     * Dates, business_term and registered_capital are raw text, and nothing parses or normalizes
     * them. Checks such as whether the term has ended, or comparisons between capital amounts,
     * must parse the strings first.
     */
    public static class ResultBean {

        public String address;
        public String business_scope;
        public String business_term;
        /**
         * Can be null even when the string fields are filled, so check it before reading any
         * paired number.
         */
        public ConfidenceBean confidence;
        public String found_date;
        public String issue_date;
        public String legal_representative;
        public String name;
        public String registered_capital;
        public String registration_number;
        public String type;

        /**
         * Getters hand back the stored reference, null included. None of them substitutes an empty
         * string the way the guarded getters of NaviTruckInfoBean do.
         */
        public String getAddress() {
            return address;
        }

        public String getBusiness_scope() {
            return business_scope;
        }

        public String getBusiness_term() {
            return business_term;
        }

        public ConfidenceBean getConfidence() {
            return confidence;
        }

        public String getFound_date() {
            return found_date;
        }

        public String getIssue_date() {
            return issue_date;
        }

        public String getLegal_representative() {
            return legal_representative;
        }

        public String getName() {
            return name;
        }

        public String getRegistered_capital() {
            return registered_capital;
        }

        public String getRegistration_number() {
            return registration_number;
        }

        public String getType() {
            return type;
        }

        public void setAddress(String address) {
            this.address = address;
        }

        public void setBusiness_scope(String business_scope) {
            this.business_scope = business_scope;
        }

        public void setBusiness_term(String business_term) {
            this.business_term = business_term;
        }

        public void setConfidence(ConfidenceBean confidence) {
            this.confidence = confidence;
        }

        public void setFound_date(String found_date) {
            this.found_date = found_date;
        }

        public void setIssue_date(String issue_date) {
            this.issue_date = issue_date;
        }

        public void setLegal_representative(String legal_representative) {
            this.legal_representative = legal_representative;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setRegistered_capital(String registered_capital) {
            this.registered_capital = registered_capital;
        }

        public void setRegistration_number(String registration_number) {
            this.registration_number = registration_number;
        }

        public void setType(String type) {
            this.type = type;
        }

        /**
         * The ten names match ResultBean's string fields one to one; for example,
         * getConfidence().getAddress() pairs with getAddress(). A caller can therefore find the
         * partner of every field by name, with no gaps.
         */
        public static class ConfidenceBean {

            /**
             * Primitive doubles default to 0.0, so a number that was never set reads the same as
             * an explicit 0.0. The setters enforce no range.
             */
            public double address;
            public double business_scope;
            public double business_term;
            public double found_date;
            public double issue_date;
            public double legal_representative;
            public double name;
            public double registered_capital;
            public double registration_number;
            public double type;

            public double getAddress() {
                return address;
            }

            public double getBusiness_scope() {
                return business_scope;
            }

            public double getBusiness_term() {
                return business_term;
            }

            public double getFound_date() {
                return found_date;
            }

            public double getIssue_date() {
                return issue_date;
            }

            public double getLegal_representative() {
                return legal_representative;
            }

            public double getName() {
                return name;
            }

            public double getRegistered_capital() {
                return registered_capital;
            }

            public double getRegistration_number() {
                return registration_number;
            }

            public double getType() {
                return type;
            }

            public void setAddress(double address) {
                this.address = address;
            }

            public void setBusiness_scope(double business_scope) {
                this.business_scope = business_scope;
            }

            public void setBusiness_term(double business_term) {
                this.business_term = business_term;
            }

            public void setFound_date(double found_date) {
                this.found_date = found_date;
            }

            public void setIssue_date(double issue_date) {
                this.issue_date = issue_date;
            }

            public void setLegal_representative(double legal_representative) {
                this.legal_representative = legal_representative;
            }

            /**
             * setName and setType take doubles here, unlike the same-named String setters on
             * ResultBean, so the receiving object decides which one a call reaches.
             */
            public void setName(double name) {
                this.name = name;
            }

            public void setRegistered_capital(double registered_capital) {
                this.registered_capital = registered_capital;
            }

            public void setRegistration_number(double registration_number) {
                this.registration_number = registration_number;
            }

            public void setType(double type) {
                this.type = type;
            }
        }
    }
}
