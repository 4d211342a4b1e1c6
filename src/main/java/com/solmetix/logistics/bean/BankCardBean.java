/*
 * Wraps one ResultBean, whose string fields describe a bank card, and a ResultBean can in turn
 * hold a ConfidenceBean with one numeric entry per card field. Both nested classes are static, so
 * each can be built and filled without an outer instance. No method reads or checks any value;
 * every getter hands back the stored field and every setter replaces it.
 */
package com.solmetix.logistics.bean;

public class BankCardBean {

    /**
     * Null until set, so a chained call such as getResult().getCard_number() throws
     * NullPointerException unless result was filled first.
     */
    public ResultBean result;

    public ResultBean getResult() {
        return result;
    }

    public void setResult(ResultBean result) {
        this.result = result;
    }

    public static class ResultBean {

        public String bank_name;
        public String card_number;
        /**
         * Null until set and kept apart from the card fields, so a result may carry card data with
         * no confidence values at all.
         */
        public ConfidenceBean confidence;
        public String expiry_date;
        public String issue_date;
        public String type;

        public String getBank_name() {
            return bank_name;
        }

        public void setBank_name(String bank_name) {
            this.bank_name = bank_name;
        }

        public String getCard_number() {
            return card_number;
        }

        public void setCard_number(String card_number) {
            this.card_number = card_number;
        }

        public ConfidenceBean getConfidence() {
            return confidence;
        }

        public void setConfidence(ConfidenceBean confidence) {
            this.confidence = confidence;
        }

        public String getExpiry_date() {
            return expiry_date;
        }

        public void setExpiry_date(String expiry_date) {
            this.expiry_date = expiry_date;
        }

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

        /**
         * Uses the same field names as ResultBean, but bank_name, card_number, expiry_date and
         * issue_date are doubles and type is an int, unlike the String type in ResultBean; unset
         * doubles read 0.0 and the unset int reads 0.
         */
        public static class ConfidenceBean {

            public double bank_name;
            public double card_number;
            public double expiry_date;
            public double issue_date;
            public int type;

            public double getBank_name() {
                return bank_name;
            }

            public void setBank_name(double bank_name) {
                this.bank_name = bank_name;
            }

            public double getCard_number() {
                return card_number;
            }

            public void setCard_number(double card_number) {
                this.card_number = card_number;
            }

            public double getExpiry_date() {
                return expiry_date;
            }

            public void setExpiry_date(double expiry_date) {
                this.expiry_date = expiry_date;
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

            public void setType(int type) {
                this.type = type;
            }
        }
    }
}
