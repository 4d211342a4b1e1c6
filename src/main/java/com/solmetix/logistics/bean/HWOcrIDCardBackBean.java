/*
 * Nests the fields read from the back of an ID card inside a result bean, so the data lives one
 * level down, under result.
 */
package com.solmetix.logistics.bean;

/** OCR result of the back of an ID card. */
public class HWOcrIDCardBackBean {

    /**
     * Null until setResult runs, so callers must check it before reading the issuer or the
     * validity dates.
     */
    private ResultBean result;

    public ResultBean getResult() {
        return result;
    }

    public void setResult(ResultBean result) {
        this.result = result;
    }

    public static class ResultBean {

        private String issue;
        /**
         * The validity bounds stay raw text, so no date parsing or range check happens here.
         */
        private String valid_from;
        private String valid_to;

        public String getIssue() {
            return issue;
        }

        public void setIssue(String issue) {
            this.issue = issue;
        }

        public String getValid_from() {
            return valid_from;
        }

        public void setValid_from(String valid_from) {
            this.valid_from = valid_from;
        }

        public String getValid_to() {
            return valid_to;
        }

        public void setValid_to(String valid_to) {
            this.valid_to = valid_to;
        }

    }

}
