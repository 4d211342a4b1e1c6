/*
 * Nested data holder for a bank card result. BankCardBean wraps one ResultBean, which carries the
 * card's type, number, expiry and issue dates and bank name as strings, together with a
 * ConfidenceBean. ConfidenceBean reuses those field names but stores a double for each, plus an
 * int type. These classes only hold values; nothing here validates, parses or compares them.
 */
package com.solmetix.longcheng.bean;

public class BankCardBean {

    /**
     * Null until set; callers must check it before reading the card fields.
     */
    public ResultBean result;

    public ResultBean getResult() {
        return result;
    }

    public void setResult(ResultBean result) {
        this.result = result;
    }

    public static class ResultBean {

        /**
         * All ResultBean values are kept as raw strings, so the dates and the card number keep
         * whatever format they arrived in.
         */
        public String type;
        public String card_number;
        public String expiry_date;
        public String bank_name;
        public String issue_date;
        public ConfidenceBean confidence;

        public String getIssue_date() {
            return issue_date;
        }

        public void setIssue_date(String issue_date) {
            this.issue_date = issue_date;
        }

        public String getType() {
            return type;
        }

        public void setType(String type) {
            this.type = type;
        }

        public String getCard_number() {
            return card_number;
        }

        public void setCard_number(String card_number) {
            this.card_number = card_number;
        }


        public String getExpiry_date() {
            return expiry_date;
        }

        public void setExpiry_date(String expiry_date) {
            this.expiry_date = expiry_date;
        }

        public String getBank_name() {
            return bank_name;
        }

        public void setBank_name(String bank_name) {
            this.bank_name = bank_name;
        }

        public ConfidenceBean getConfidence() {
            return confidence;
        }

        public void setConfidence(ConfidenceBean confidence) {
            this.confidence = confidence;
        }

        /**
         * Each double has the same name as a ResultBean field, so it can be paired with that
         * field. Here type is an int, while ResultBean.type is a String.
         */
        public static class ConfidenceBean {

            public int type;
            /**
             * The doubles default to 0.0 when never set.
             */
            public double bank_name;
            public double expiry_date;
            public double issue_date;
            public double card_number;

            public void setType(int type) {
                this.type = type;
            }

            public void setBank_name(double bank_name) {
                this.bank_name = bank_name;
            }

            public void setExpiry_date(double expiry_date) {
                this.expiry_date = expiry_date;
            }

            public void setCard_number(double card_number) {
                this.card_number = card_number;
            }

            public double getIssue_date() {
                return issue_date;
            }

            public void setIssue_date(double issue_date) {
                this.issue_date = issue_date;
            }

            public int getType() {
                return type;
            }

            public double getBank_name() {
                return bank_name;
            }

            public double getExpiry_date() {
                return expiry_date;
            }

            public double getCard_number() {
                return card_number;
            }
        }
    }
}
